/*
 * Reads the dehkhoda table stored in qamoos.db: a title prefix search and a full entry lookup by
 * id. Every call gets a readable database, turns the cursor into DictionaryEntry objects and
 * closes both the cursor and the database before returning. The static block prepares the CREATE
 * statement and column list once, for onCreate and the queries.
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

public final class DehkhodaDictionaryDb extends SQLiteOpenHelper {
    /**
     * Projection shared by both queries. Values are fetched by column name, so reordering here
     * changes no mapping.
     */
    public static final String[] columns;
    public static final String createSql;

    static {
        // Assembles CREATE TABLE IF NOT EXISTS dehkhoda, with id as a non-null integer primary
        // key, followed by fav, title and content appended by the helpers.
        StringBuilder builder = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        builder.append("dehkhoda");
        builder.append('(');
        builder.append("id");
        builder.append(" INTEGER PRIMARY KEY  NOT NULL, ");
        AppendHelper.appendFields(builder, "fav", " INTEGER, ", "title", " TEXT, ");
        createSql = AppUtils.appendAndBuild(builder, "content", " TEXT)");
        columns = new String[]{"id", "fav", "title", "content"};
    }

    public DehkhodaDictionaryDb(Context context) {
        // Passes the same qamoos.db name and version 1 as the amid and moeen helpers.
        super(context, "qamoos.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // With a null database nothing runs, and a SQLException is printed and swallowed.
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
            // Recreating after the drop leaves an empty dehkhoda table, losing every earlier row.
            database.execSQL("DROP TABLE IF EXISTS dehkhoda");
            onCreate(database);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads id and title only, leaving fav at 0 and content null. If the cursor has no rows, the
     * list is empty.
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
        // Returns distinct rows sorted by title, at most 220. For example, input x'y yields the
        // selection title LIKE 'x''y%'.
        Cursor query = db.query(true, "dehkhoda", columns, AppUtils.concatThree("title LIKE '", buildSelection, "%'"), null, null, null, "title", "220");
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
        // The quoted id literal plus limit 1 means at most one row comes back.
        Cursor query = db.query(true, "dehkhoda", columns, AppendHelper.concat("id == '", id, '\''), null, null, null, null, "1");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        Cursor cursor = query;
        entry = new DictionaryEntry();
        // With no match the entry is still returned, holding id 0, fav 0 and a null title and
        // content.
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
