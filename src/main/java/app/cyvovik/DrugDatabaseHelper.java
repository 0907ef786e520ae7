/*
 * Gives read-only lookups over the daroha table, whose sixteen columns map one to one onto the
 * fields of Drug. searchDrugs matches a substring across three text columns, and findById fetches
 * a single row. Each opens a readable database, runs a distinct query, converts the rows to Drug
 * objects, and closes the cursor and the database before returning. The file name and version 1
 * are the same ones DiseaseDatabaseHelper passes. onUpgrade drops and rebuilds the table, so rows
 * are lost on a version change.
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

public final class DrugDatabaseHelper extends SQLiteOpenHelper {
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS daroha(id INTEGER PRIMARY KEY  NOT NULL, name_tejary TEXT, goroh_daroei TEXT, goroh_darmani TEXT, name_farsi TEXT, shekl_daroei TEXT, masraf_hamelegi TEXT, mavared_masraf TEXT, mizan_masraf TEXT, mavared_mane TEXT, avarez_janebi TEXT, tavajohat TEXT, amozesh TEXT, description TEXT, sharayet_negah TEXT, nokte TEXT)";
    /**
     * This order sets the projection order of every query. cursorToDrugs and findById look up
     * columns by name, so the order does not affect which field gets which value.
     */
    public static final String[] COLUMNS = {"id", "name_tejary", "goroh_daroei", "goroh_darmani", "name_farsi", "shekl_daroei", "masraf_hamelegi", "mavared_masraf", "mizan_masraf", "mavared_mane", "avarez_janebi", "tavajohat", "amozesh", "description", "sharayet_negah", "nokte"};

    /**
     * Walks the cursor from its current position and creates one Drug per row, fetching each
     * column by name; a missing column throws IllegalArgumentException through
     * getColumnIndexOrThrow. An empty cursor gives an empty list, and closing the cursor is left
     * to the caller.
     */
    public static ArrayList cursorToDrugs(Cursor cursor) {
        ArrayList arrayList = new ArrayList();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Drug drug = new Drug();
                drug.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                drug.nameTejary = cursor.getString(cursor.getColumnIndexOrThrow("name_tejary"));
                drug.genericGroup = cursor.getString(cursor.getColumnIndexOrThrow("goroh_daroei"));
                drug.therapeuticGroup = cursor.getString(cursor.getColumnIndexOrThrow("goroh_darmani"));
                drug.persianName = cursor.getString(cursor.getColumnIndexOrThrow("name_farsi"));
                drug.dosageForm = cursor.getString(cursor.getColumnIndexOrThrow("shekl_daroei"));
                drug.commonUse = cursor.getString(cursor.getColumnIndexOrThrow("masraf_hamelegi"));
                drug.usageUses = cursor.getString(cursor.getColumnIndexOrThrow("mavared_masraf"));
                drug.dosage = cursor.getString(cursor.getColumnIndexOrThrow("mizan_masraf"));
                drug.contraindications = cursor.getString(cursor.getColumnIndexOrThrow("mavared_mane"));
                drug.sideEffects = cursor.getString(cursor.getColumnIndexOrThrow("avarez_janebi"));
                drug.precautions = cursor.getString(cursor.getColumnIndexOrThrow("tavajohat"));
                drug.education = cursor.getString(cursor.getColumnIndexOrThrow("amozesh"));
                drug.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
                drug.specialConditions = cursor.getString(cursor.getColumnIndexOrThrow("sharayet_negah"));
                drug.notes = cursor.getString(cursor.getColumnIndexOrThrow("nokte"));
                arrayList.add(drug);
            }
        }
        return arrayList;
    }

    public final ArrayList searchDrugs(String find) {
        Intrinsics.checkNotNullParameter(find, "find");
        // escape single quotes and map Farsi yeh to Arabic yeh
        String quotesEscaped = find;
        // Doubling apostrophes keeps the term inside the single-quoted LIKE literals built below,
        // so d'or becomes d''or.
        String apostrophesEscaped = StringsKt.replace(quotesEscaped, "'", "''", false);
        String normalized = StringsKt.replace(apostrophesEscaped, "\u06cc", "\u064a", false);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // The selection is split across two strings. This part ends with an open description LIKE
        // literal, which the query call completes with the term and the closing %'.
        String selection = "name_farsi LIKE '%" + normalized + "%' OR name_tejary LIKE '%" + normalized + "%' OR description LIKE '%";
        // Returns distinct rows matching name_farsi, name_tejary or description, ordered by
        // name_farsi and capped at 500. An empty term gives LIKE '%%', which matches every
        // non-null value in those columns.
        Cursor query = readableDatabase.query(true, "daroha", COLUMNS, selection + normalized + "%'", (String[]) null, (String) null, (String) null, "name_farsi", "500");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        ArrayList cursorToDrugs = cursorToDrugs(query);
        query.close();
        readableDatabase.close();
        return cursorToDrugs;
    }

    public DrugDatabaseHelper(Context context) {
        super(context, "daroha.db", (SQLiteDatabase.CursorFactory) null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Drug findById(int id) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor query = readableDatabase.query(true, "daroha", COLUMNS, "id == '" + id + "'", (String[]) null, (String) null, (String) null, (String) null, "1");
        Intrinsics.checkNotNullExpressionValue(query, "query(...)");
        // This object is returned unchanged when no row matches, so a missing id yields id 0 and
        // null text fields instead of null.
        Drug drug = new Drug();
        if (query.getCount() > 0) {
            // The cursor starts before the first row, so this move is required before any column
            // can be read.
            query.moveToFirst();
            drug.id = query.getInt(query.getColumnIndexOrThrow("id"));
            drug.nameTejary = query.getString(query.getColumnIndexOrThrow("name_tejary"));
            drug.genericGroup = query.getString(query.getColumnIndexOrThrow("goroh_daroei"));
            drug.therapeuticGroup = query.getString(query.getColumnIndexOrThrow("goroh_darmani"));
            drug.persianName = query.getString(query.getColumnIndexOrThrow("name_farsi"));
            drug.dosageForm = query.getString(query.getColumnIndexOrThrow("shekl_daroei"));
            drug.commonUse = query.getString(query.getColumnIndexOrThrow("masraf_hamelegi"));
            drug.usageUses = query.getString(query.getColumnIndexOrThrow("mavared_masraf"));
            drug.dosage = query.getString(query.getColumnIndexOrThrow("mizan_masraf"));
            drug.contraindications = query.getString(query.getColumnIndexOrThrow("mavared_mane"));
            drug.sideEffects = query.getString(query.getColumnIndexOrThrow("avarez_janebi"));
            drug.precautions = query.getString(query.getColumnIndexOrThrow("tavajohat"));
            drug.education = query.getString(query.getColumnIndexOrThrow("amozesh"));
            drug.description = query.getString(query.getColumnIndexOrThrow("description"));
            drug.specialConditions = query.getString(query.getColumnIndexOrThrow("sharayet_negah"));
            drug.notes = query.getString(query.getColumnIndexOrThrow("nokte"));
        }
        query.close();
        readableDatabase.close();
        return drug;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        if (database != null) {
            try {
                // SQL errors are printed and swallowed here. A failed create leaves the database
                // without the table, and no exception reaches the caller.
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
            database.execSQL("DROP TABLE IF EXISTS daroha");
            onCreate(database);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
