/*
 * Searches rows of the sokhan table and maps them to entity.Poem objects through one
 * DatabaseHelper. open must run before search, because db stays null until then, and close
 * releases the helper afterwards. search builds a LIKE pattern and passes the query's cursor to
 * fromCursor, which copies each row into a Poem and closes the cursor.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.DatabaseHelper;

import entity.Poem;

import java.util.ArrayList;

/** Reads rows of the sokhan table in sokhan.db (version 2, DatabaseHelper mode 11). */
public final class PoemSearcher {
    /**
     * Projection used by search. fromCursor looks columns up by name, so any cursor it receives
     * must carry all seven, or getColumnIndexOrThrow throws.
     */
    public static final String[] COLUMNS = {"id", "title", "fav", "subject", "img_adrs", "content", "more"};

    private final DatabaseHelper helper;
    private SQLiteDatabase db;

    public PoemSearcher(Context context) {
        this.helper = new DatabaseHelper(context, "sokhan.db", null, 2, 11);
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /** Rows whose speaker, subject line or saying contains the text, in stored order, at most 500. */
    public ArrayList<Poem> search(String text) {
        // The text is wrapped in % but not escaped, so a typed % or _ also acts as a wildcard.
        String pattern = "%" + text + "%";
        // distinct=true drops identical rows. The same pattern is bound once for each of the three
        // LIKE tests.
        Cursor cursor = db.query(true, "sokhan", COLUMNS, "title LIKE ? OR content LIKE ? OR more LIKE ?",
                new String[]{pattern, pattern, pattern}, null, null, null, "500");
        return fromCursor(cursor);
    }

    /** Maps every row of the cursor and closes it. */
    public static ArrayList<Poem> fromCursor(Cursor cursor) {
        ArrayList<Poem> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            Poem poem = new Poem();
            poem.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            poem.fav = cursor.getInt(cursor.getColumnIndexOrThrow("fav"));
            poem.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            poem.subject = cursor.getString(cursor.getColumnIndexOrThrow("subject"));
            poem.imgAdrs = cursor.getString(cursor.getColumnIndexOrThrow("img_adrs"));
            poem.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
            poem.more = cursor.getString(cursor.getColumnIndexOrThrow("more"));
            list.add(poem);
        }
        cursor.close();
        return list;
    }
}
