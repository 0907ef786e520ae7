/*
 * Stores poems in a single SQLite table at version 1, whose create statement is built once in a
 * static block and run by onCreate. getPoem and getPoemsByCategory each open a readable database,
 * run a raw query built around the given int, and copy id, cat_id, title and url into Poem
 * objects. They then close the cursor and the database. Other Poem fields keep their defaults.
 * onUpgrade drops the table and recreates it empty.
 */
package app.poem;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import kotlin.io.CloseableKt;

import text.AppendHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class PoemDatabase extends SQLiteOpenHelper {
    public static final String createTableSql;

    static {
        // The statement lists the columns as id, title, url, cat_id; the readers find columns by
        // name, so this order does not matter to them.
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append("poem");
        sb.append('(');
        sb.append("id");
        sb.append(" INTEGER PRIMARY KEY  NOT NULL, ");

        AppendHelper.appendFields(sb, "title", " text, ", "url", " text, ");

        createTableSql = AppUtils.appendAndBuild(sb, "cat_id", " INTEGER)");
    }

    public PoemDatabase(Context context, String DATABASE_NAME) {
        // A null cursor factory gives the default cursors; at version 1, onUpgrade runs only once
        // a higher version is passed here.
        super(context, DATABASE_NAME, null, 1);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(DATABASE_NAME, "DATABASE_NAME");
    }

    public Poem getPoem(int id) {
        ArrayList<Poem> ret = new ArrayList<>();

        String selectQuery = AppUtils.joinInt(id, "SELECT * " +
                "FROM " + "poem" + " WHERE " + "id" + " == ", " order by id limit 1");

        SQLiteDatabase db = this.getReadableDatabase();

        // This Poem is returned even when no row matches, in which case it keeps id 0 and a null
        // title and url.
        Poem poem = new Poem();

        // reads the first matching row, if any
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Holds the exception from the body so closeFinally can close the cursor without hiding
        // that exception.
        Throwable cause = null;
        try {
            if (cursor.moveToFirst()) {
                poem.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                poem.catId = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));
                poem.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                poem.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                ret.add(poem);
            }
        } catch (Throwable e) {
            cause = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(cursor, cause);
        }
        db.close();
        return poem;
    }

    public ArrayList<Poem> getPoemsByCategory(int category) {
        ArrayList<Poem> ret = new ArrayList<>();

        String selectQuery = AppUtils.joinInt( category, "SELECT * " +
                "FROM " + "poem" + " WHERE " + "cat_id" + " == ", " order by id");

        SQLiteDatabase db = this.getReadableDatabase();

        // looping through all rows and adding to list
        Cursor cursor = db.rawQuery(selectQuery, null);
        Throwable cause = null;
        try {
            // An empty result skips the loop and returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    Poem poem = new Poem();
                    poem.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                    poem.catId = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));
                    poem.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    poem.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                    ret.add(poem);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            cause = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(cursor, cause);
        }
        db.close();
        return ret;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(createTableSql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Intrinsics.checkNotNull(db);
            // Dropping the table discards every stored poem; a SQLException from either step is
            // printed and not rethrown.
            db.execSQL("DROP TABLE IF EXISTS " + "poem");
            onCreate(db);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
