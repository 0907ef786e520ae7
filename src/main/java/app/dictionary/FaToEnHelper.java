/*
 * Reads word entries from the fa2en table of the shared dictionary.db file through Android's
 * SQLite helper. search finds words by prefix and findById fetches one row by id. Each opens a
 * readable database, builds WordEntry objects from the cursor, and closes the cursor and the
 * database before returning. onCreate and onUpgrade create the table or recreate it from
 * CREATE_SQL.
 */
package app.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class FaToEnHelper extends SQLiteOpenHelper {

  private static final String FAEN_TABLE_NAME = "fa2en";

  public static final String[] COLUMNS = {WordEntry.COLUMN_ID, WordEntry.COLUMN_WORD, WordEntry.COLUMN_MEANING};

  public static final String CREATE_SQL =
      "CREATE TABLE IF NOT EXISTS "
          + FAEN_TABLE_NAME
          + '('
          + WordEntry.COLUMN_ID + " INTEGER PRIMARY KEY  NOT NULL, "
          + WordEntry.COLUMN_WORD + " TEXT, "
          + WordEntry.COLUMN_MEANING + " TEXT)";

  public FaToEnHelper(final Context context) {
    // Shares dictionary.db at version 1 with the other helpers, each of which keeps its own table.
    super(context, "dictionary.db", null, 1);
  }

  /**
   * Starting before the first row, moveToNext turns each row into one entry, and an empty cursor
   * yields an empty list. Closing the cursor is left to the caller.
   */
  public static ArrayList<WordEntry> readEntries(final Cursor cursor) {
    final ArrayList<WordEntry> items = new ArrayList<>();
    if (cursor.getCount() > 0) {
      while (cursor.moveToNext()) {
        final WordEntry entry = new WordEntry();
        entry.id = cursor.getInt(cursor.getColumnIndexOrThrow(WordEntry.COLUMN_ID));
        entry.word = cursor.getString(cursor.getColumnIndexOrThrow(WordEntry.COLUMN_WORD));
        entry.meaning = cursor.getString(cursor.getColumnIndexOrThrow(WordEntry.COLUMN_MEANING));
        items.add(entry);
      }
    }
    return items;
  }

  public final ArrayList<WordEntry> search(final String find) {
    // Doubling each single quote keeps the term inside the single-quoted literal: it's becomes it''s.
    final String query = find.replace("'", "''");

    final SQLiteDatabase db = getReadableDatabase();
    // Prefix match: the term ab gives word LIKE 'ab%', which matches ab and abc.
    final String selection = WordEntry.COLUMN_WORD + " LIKE '" + query + "%'";
    final Cursor cursor =
        db.query(
            true, FAEN_TABLE_NAME, COLUMNS, selection, null, null, null, WordEntry.COLUMN_WORD, "500");
    ArrayList<WordEntry> result = readEntries(cursor);
    cursor.close();
    db.close();
    return result;
  }

  public final WordEntry findById(final int id) {
    final SQLiteDatabase db = getReadableDatabase();
    // Produces, for example, id == '4'. SQLite applies the INTEGER affinity and compares it as 4.
    final String selection = WordEntry.COLUMN_ID + " == '" + id + '\'';
    final Cursor cursor =
        db.query(true, FAEN_TABLE_NAME, COLUMNS, selection, null, null, null, null, "1");
    // Returned blank, with id 0 and null strings, if no row matches.
    final WordEntry result = new WordEntry();
    if (cursor.getCount() > 0) {
      // Needed because a new cursor is positioned before the first row.
      cursor.moveToFirst();
      result.id = cursor.getInt(cursor.getColumnIndexOrThrow(WordEntry.COLUMN_ID));
      result.word = cursor.getString(cursor.getColumnIndexOrThrow(WordEntry.COLUMN_WORD));
      result.meaning = cursor.getString(cursor.getColumnIndexOrThrow(WordEntry.COLUMN_MEANING));
    }
    cursor.close();
    db.close();
    return result;
  }

  @Override
  public final void onCreate(final SQLiteDatabase db) {
    if (db != null) {
      try {
        // Errors are printed and not rethrown, so a failed create goes unreported.
        db.execSQL(CREATE_SQL);
      } catch (final SQLException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void onUpgrade(
      final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    try {
      // Drops all data, and onCreate then restores an empty table.
      db.execSQL("DROP TABLE IF EXISTS " + FAEN_TABLE_NAME);
      onCreate(db);
    } catch (final SQLException e) {
      e.printStackTrace();
    }
  }
}
