/*
 * Opens the amid table inside qamoos.db and offers a prefix search over titles and a lookup of one
 * entry by id. Each query opens a readable database, maps the cursor to DictionaryEntry objects,
 * then closes both the cursor and the database, so no connection survives between calls. The
 * static block builds the schema string and column list once, for creation and queries alike.
 */
package app.dictionary2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.util.AppUtils;

import text.AppendHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class AmidDictionaryDb extends SQLiteOpenHelper {
    /**
     * Projection used by every query. Rows are read back by column name, so this order does not
     * decide the mapping.
     */
    public static final String[] columns;
    public static final String createSql;

    static {
        // Builds CREATE TABLE IF NOT EXISTS for amid, with id as a non-null integer primary key,
        // followed by the fav, title and content definitions added through the helpers.
        StringBuilder builder = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        builder.append("amid");
        builder.append('(');
        builder.append("id");
        builder.append(" INTEGER PRIMARY KEY  NOT NULL, ");
        AppendHelper.appendFields(builder, "fav", " INTEGER, ", "title", " TEXT, ");
        createSql = AppUtils.appendAndBuild(builder, "content", " TEXT)");
        columns = new String[]{"id", "fav", "title", "content"};
    }

    public AmidDictionaryDb(Context context) {
        // The file name and version 1 are the same ones the other dictionary helpers pass.
        super(context, "qamoos.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // A null database is skipped, and a failed CREATE is only printed, so the caller never
        // sees the error here.
        if (database != null) {
            try {
                database.execSQL(createSql);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            Intrinsics.checkNotNull(database);
            // Dropping before recreating discards every row stored in amid.
            database.execSQL("DROP TABLE IF EXISTS amid");
            onCreate(database);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills only id and title, so fav stays 0 and content null. An empty cursor gives an empty
     * list.
     */
    public static ArrayList<DictionaryEntry> cursorToEntries(Cursor cursor) {
        DictionaryEntry item;
        ArrayList arrayList = new ArrayList();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                item = new DictionaryEntry();
                item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    public final ArrayList<DictionaryEntry> search(String find) {
        Intrinsics.checkNotNullParameter(find, "find");
        // Escape quotes and turn Arabic yeh into Persian yeh before the prefix search.
        String buildSelection = StringsKt.replace(StringsKt.replace(find, "'", "''", false), "\u064a", "\u06cc", false);
        SQLiteDatabase db = this.getReadableDatabase();
        // Asks for distinct rows ordered by title, capped at 220. For example, find a'b becomes
        // the selection title LIKE 'a''b%'.
        Cursor query = db.query(true, "amid", columns, AppUtils.concatThree("title LIKE '", buildSelection, "%'"), null, null, null, "title", "220");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        Cursor cursor = query;
        ArrayList arrayList = cursorToEntries(cursor);
        cursor.close();
        db.close();
        return arrayList;
    }

    public final DictionaryEntry getEntry(int id) {
        DictionaryEntry entry;
        SQLiteDatabase db = this.getReadableDatabase();
        // Compares id against a quoted literal with limit 1, so at most one row is read.
        Cursor query = db.query(true, "amid", columns, AppendHelper.concat("id == '", id, '\''), null, null, null, null, "1");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        Cursor cursor = query;
        entry = new DictionaryEntry();
        // When no row matches, the returned entry keeps id 0, fav 0 and a null title and content,
        // instead of being null.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            entry.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            entry.fav = cursor.getInt(cursor.getColumnIndexOrThrow("fav"));
            entry.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            entry.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        }
        cursor.close();
        db.close();
        return entry;
    }
}
