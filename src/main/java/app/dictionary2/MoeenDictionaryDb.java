/*
 * Serves the moeen table in qamoos.db: a title prefix search, a full entry by id, a short content
 * preview by id and an unfiltered listing. Every method opens a readable database, copies what it
 * needs out of the cursor, then closes the cursor and the database, so callers get plain objects
 * and no open handle. The static block builds the schema and column list once, for table creation
 * and every query.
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

public final class MoeenDictionaryDb extends SQLiteOpenHelper {
    /**
     * Projection used by all four queries. Columns are looked up by name, so their order here does
     * not matter.
     */
    public static final String[] columns;
    public static final String createSql;

    static {
        // Builds CREATE TABLE IF NOT EXISTS moeen, with id as a non-null integer primary key,
        // followed by fav, title and content through the helpers.
        StringBuilder builder = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        builder.append("moeen");
        builder.append('(');
        builder.append("id");
        builder.append(" INTEGER PRIMARY KEY  NOT NULL, ");
        AppendHelper.appendFields(builder, "fav", " INTEGER, ", "title", " TEXT, ");
        createSql = AppUtils.appendAndBuild(builder, "content", " TEXT)");
        columns = new String[]{"id", "fav", "title", "content"};
    }

    public MoeenDictionaryDb(Context context) {
        // Uses the same qamoos.db file and version 1 as the other two dictionary helpers.
        super(context, "qamoos.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Skips a null database and only prints a SQLException, so creation failures do not reach
        // the caller.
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
            // The drop then recreate leaves moeen empty, so every stored row is lost.
            database.execSQL("DROP TABLE IF EXISTS moeen");
            onCreate(database);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only id and title are copied, so fav is 0 and content null in each result. No rows gives an
     * empty list.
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

    /**
     * Returns the content for id, or an empty string when no row matches.
     */
    public final String getContent(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor query = db.query(true, "moeen", columns, AppendHelper.concat("id == '", id, '\''), null, null, null, null, "1");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        Cursor cursor = query;
        String str = "";
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            str = cursor.getString(cursor.getColumnIndexOrThrow("content"));
            // Throws if the stored content is null, because the check rejects a null getString
            // result.
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }

        cursor.close();
        db.close();
        // Long content is cut down to a short preview.
        if (str.length() > 30) {
            // For example, a 40-character content becomes its first 25 characters, while one of
            // exactly 30 stays whole.
            str = str.substring(0, 25);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        return str;
    }

    public final ArrayList<DictionaryEntry> getAll() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // With no selection and no ordering, this returns up to 220 distinct rows in whatever
        // order SQLite yields, each holding only id and title.
        Cursor query = sqLiteDatabase.query(true, "moeen", columns, null, null, null, null, null, "220");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        ArrayList arrayList = cursorToEntries(query);
        query.close();
        sqLiteDatabase.close();
        return arrayList;
    }

    public final ArrayList<DictionaryEntry> search(String find) {
        Intrinsics.checkNotNullParameter(find, "find");
        // Escape quotes and turn Arabic yeh into Persian yeh before the prefix search.
        String buildSelection = StringsKt.replace(StringsKt.replace(find, "'", "''", false), "\u064a", "\u06cc", false);
        SQLiteDatabase db = this.getReadableDatabase();
        // Distinct rows sorted by title, limited to 220. For example, o'k becomes title LIKE
        // 'o''k%'.
        Cursor query = db.query(true, "moeen", columns, AppUtils.concatThree("title LIKE '", buildSelection, "%'"), null, null, null, "title", "220");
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
        // The quoted id literal with limit 1 reads at most one row.
        Cursor query = db.query(true, "moeen", columns, AppendHelper.concat("id == '", id, '\''), null, null, null, null, "1");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        Cursor cursor = query;
        entry = new DictionaryEntry();
        // If nothing matches, the entry comes back with id 0, fav 0 and a null title and content.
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
