/*
 * Gives read-only lookups over the bimariha table in a SQLite file opened at schema version 1.
 * searchDiseases matches a substring in both name columns, and findById fetches one row. Each
 * opens a readable database, runs a distinct query and turns the rows into Disease objects, then
 * closes the cursor and the database before returning. onCreate builds the table if it is absent,
 * and onUpgrade drops and rebuilds it, so stored rows are lost on a version change.
 */
package app.cyvovik;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class DiseaseDatabaseHelper extends SQLiteOpenHelper {
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS bimariha(id INTEGER PRIMARY KEY  NOT NULL, name_fa TEXT, name_en TEXT, content TEXT)";
    public static final String[] COLUMNS = {"id", "name_fa", "name_en", "content"};

    /**
     * Reads every remaining row from the cursor's current position into a new Disease, looking up
     * columns by name. An empty cursor yields an empty list, and the caller still closes the
     * cursor.
     */
    public static ArrayList cursorToDiseases(Cursor cursor) {
        ArrayList arrayList = new ArrayList();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Disease disease = new Disease();
                disease.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                disease.nameFa = cursor.getString(cursor.getColumnIndexOrThrow("name_fa"));
                disease.nameEn = cursor.getString(cursor.getColumnIndexOrThrow("name_en"));
                disease.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                arrayList.add(disease);
            }
        }
        return arrayList;
    }

    public final ArrayList searchDiseases(String find) {
        Intrinsics.checkNotNullParameter(find, "find");
        // escape quotes and map Farsi yeh to Arabic yeh
        String quotesEscaped = find;
        // Doubling each apostrophe keeps the term inside the quoted LIKE literals below, so O'Neil
        // becomes O''Neil.
        String apostrophesEscaped = StringsKt.replace(quotesEscaped, "'", "''", false);
        String normalized = StringsKt.replace(apostrophesEscaped, "\u06cc", "\u064a", false);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // Matches the term anywhere in name_fa or name_en, drops duplicate rows, sorts by name_fa
        // and returns at most 500 rows.
        Cursor query = readableDatabase.query(true, "bimariha", COLUMNS, "name_fa LIKE '%" + normalized + "%' OR name_en LIKE '%" + normalized + "%'", (String[]) null, (String) null, (String) null, "name_fa", "500");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        ArrayList cursorToDiseases = cursorToDiseases(query);
        query.close();
        readableDatabase.close();
        return cursorToDiseases;
    }

    public DiseaseDatabaseHelper(Context context) {
        super(context, "daroha.db", (SQLiteDatabase.CursorFactory) null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Disease findById(int id) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor query = readableDatabase.query(true, "bimariha", COLUMNS, "id == '" + id + "'", (String[]) null, (String) null, (String) null, (String) null, "1");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        // This object is returned unchanged when no row matches, so a missing id yields id 0 and
        // null strings rather than null.
        Disease disease = new Disease();
        if (query.getCount() > 0) {
            // Only the first row is read, and the limit of 1 keeps the cursor to a single row
            // anyway.
            query.moveToFirst();
            disease.id = query.getInt(query.getColumnIndexOrThrow("id"));
            disease.nameFa = query.getString(query.getColumnIndexOrThrow("name_fa"));
            disease.nameEn = query.getString(query.getColumnIndexOrThrow("name_en"));
            disease.content = query.getString(query.getColumnIndexOrThrow("content"));
        }
        query.close();
        readableDatabase.close();
        return disease;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        if (database != null) {
            try {
                // A SQL failure is printed and swallowed, so a creation error does not reach the
                // caller that opened the database.
                database.execSQL(CREATE_TABLE);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            // A null database fails this check with an exception that the SQLException handler
            // does not catch. Otherwise the table and all its rows are dropped and rebuilt empty.
            Intrinsics.checkNotNull(database);
            database.execSQL("DROP TABLE IF EXISTS bimariha");
            onCreate(database);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
