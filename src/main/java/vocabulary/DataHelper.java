/*
 * Manages one SQLite table and three lookups over it. Each lookup opens a readable database and
 * runs a DISTINCT query on the columns array, capped at 220 rows. It turns the cursor into Entry
 * objects through readEntries, then closes the cursor and the database before returning. onCreate
 * builds the table from createTableSql, and onUpgrade drops it and rebuilds it.
 */
package vocabulary;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Opens evbetra.db at schema version 1, holding a single table named data.
 */
public final class DataHelper extends SQLiteOpenHelper {
    public static final String createTableSql;
    public static final String[] columns = {"id", "title", "content", "model"};

    static {
        // Yields CREATE TABLE IF NOT EXISTS data(id INTEGER PRIMARY KEY  NOT NULL, title TEXT,
        // content TEXT, model INTEGER); these column names must match columns and the names
        // readEntries looks up.
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ");
        builder.append("data");
        builder.append('(');
        builder.append("id");
        builder.append(" INTEGER PRIMARY KEY  NOT NULL, ");
        builder.append("title");
        builder.append(" TEXT, ");
        builder.append("content");
        builder.append(" TEXT, ");
        builder.append("model");
        builder.append(" INTEGER)");
        createTableSql = builder.toString();
    }

    public DataHelper(Context context) {
        super(context, "evbetra.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Expects the cursor before its first row, as a fresh query leaves it, and visits each row
     * once. Only id, model and title are copied, so content stays null, and an empty cursor yields
     * an empty list.
     */
    public static ArrayList readEntries(Cursor cursor) {
        ArrayList entries = new ArrayList();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Entry entry = new Entry();
                entry.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                entry.model = cursor.getInt(cursor.getColumnIndexOrThrow("model"));
                entry.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                entries.add(entry);
            }
        }
        return entries;
    }

    public final ArrayList queryByModel(int model) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // model is an int, so model 3 gives the selection model == 3; with no ORDER BY, row order
        // is left to SQLite.
        Cursor cursor = sqLiteDatabase.query(true, "data", columns, "model == " + model + ' ', null, null, null, null, "220");
        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
        ArrayList entries = readEntries(cursor);
        cursor.close();
        sqLiteDatabase.close();
        return entries;
    }

    public final ArrayList searchByTitle(String find) {
        Intrinsics.checkNotNullParameter(find, "find");
        String escapedSearch = StringsKt.replace(StringsKt.replace(find, "'", "''", false), "\u064a", "\u06cc", false);
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = sqLiteDatabase.query(true, "data", columns, "title LIKE '" + escapedSearch + "%'", null, null, null, "title", "220");
        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
        ArrayList entries = readEntries(cursor);
        cursor.close();
        sqLiteDatabase.close();
        return entries;
    }

    public final ArrayList searchByTitleAndModel(String find, int model) {
        Intrinsics.checkNotNullParameter(find, "find");
        String escapedSearch = StringsKt.replace(StringsKt.replace(find, "'", "''", false), "\u064a", "\u06cc", false);
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Same term handling as searchByTitle: find ab with model 2 gives title LIKE 'ab%' AND
        // model == 2, ordered by title.
        Cursor cursor = sqLiteDatabase.query(true, "data", columns, "title LIKE '" + escapedSearch + "%' AND model == " + model + ' ', null, null, null, "title", "220");
        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
        ArrayList entries = readEntries(cursor);
        cursor.close();
        sqLiteDatabase.close();
        return entries;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (db != null) {
            try {
                // A null db is skipped, and an SQLException is only printed, so a failed create
                // leaves no table and raises no error for the caller.
                db.execSQL(createTableSql);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // On an upgrade, data and all its rows are dropped before onCreate builds an empty
            // table.
            db.execSQL("DROP TABLE IF EXISTS data");
            onCreate(db);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
