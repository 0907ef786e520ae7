package dastan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.DastanEntry;
import app.db.DatabaseHelper;

import java.util.ArrayList;

/**
 * Reads the short stories of the downloaded dastan.db. Callers open {@link #database} from
 * {@link #helper} before a lookup and close the helper after it.
 */
public final class DastanRepository {
    public final DatabaseHelper helper;
    public SQLiteDatabase database;

    public DastanRepository(Context context) {
        // Same file, version and mode as the story list (RandomPoemsFragment).
        helper = new DatabaseHelper(context, "dastan.db", null, 2, 0);
    }

    /** The story with this id; an empty entry when there is none. */
    public DastanEntry getDastan(int id) {
        Cursor cursor = database.query("dastan", new String[]{"id", "title", "subject", "content"}, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null, "1");
        ArrayList<DastanEntry> entries = fromCursor(cursor);
        return entries.isEmpty() ? new DastanEntry(id, "", "", "") : entries.get(0);
    }

    /** Every row of the cursor as a story (columns id, title, subject, content); closes the cursor. */
    public static ArrayList<DastanEntry> fromCursor(Cursor cursor) {
        ArrayList<DastanEntry> entries = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                entries.add(new DastanEntry(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("subject")),
                        cursor.getString(cursor.getColumnIndexOrThrow("content"))));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
