/*
 * Reads poem rows from the "main" table of a database opened through DatabaseHelper and turns them
 * into MiroliaPoem objects. The constructor only builds the helper. open must run before findById,
 * because it sets the db field that the query uses, and close releases the helper. findById runs a
 * query limited to one row and hands the cursor to mapCursor, which copies columns into poems and
 * closes the cursor.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.DatabaseHelper;

import mirolia.MiroliaPoem;

import java.util.ArrayList;

/** Reads ghazals from the "main" table of mirolia.db (version 1, DatabaseHelper mode 5). */
public final class CursorMapper {
    /**
     * mapCursor looks each column up by name, so every name it reads must appear in this list or
     * getColumnIndexOrThrow throws.
     */
    public static final String[] COLUMNS = {"id", "title", "fav", "subject", "img_adrs", "content", "more1", "more2", "more3", "more4"};

    private final DatabaseHelper helper;
    private SQLiteDatabase db;

    public CursorMapper(Context context) {
        this.helper = new DatabaseHelper(context, "mirolia.db", null, 1, 5);
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /** The ghazal with this number; an absent number gives an empty poem with that number. */
    public MiroliaPoem findById(int id) {
        Cursor cursor = db.query("main", COLUMNS, "id = ?", new String[]{String.valueOf(id)}, null, null, null, "1");
        ArrayList<MiroliaPoem> list = mapCursor(cursor);
        // When no row matches, the fallback poem carries the requested number in both id and
        // number, and none of its text fields are set here.
        if (!list.isEmpty()) {
            return list.get(0);
        }
        MiroliaPoem poem = new MiroliaPoem();
        poem.id = id;
        poem.number = id;
        return poem;
    }

    /** Maps every row of the cursor and closes it. */
    public static ArrayList<MiroliaPoem> mapCursor(Cursor cursor) {
        ArrayList<MiroliaPoem> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            MiroliaPoem poem = new MiroliaPoem();
            poem.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            poem.number = poem.id;
            poem.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            poem.subtitle = cursor.getString(cursor.getColumnIndexOrThrow("subject"));
            poem.verses = cursor.getString(cursor.getColumnIndexOrThrow("content"));
            poem.explanation = cursor.getString(cursor.getColumnIndexOrThrow("more1"));
            poem.commentary = cursor.getString(cursor.getColumnIndexOrThrow("more2"));
            poem.interpretation = cursor.getString(cursor.getColumnIndexOrThrow("more3"));
            poem.meter = cursor.getString(cursor.getColumnIndexOrThrow("more4"));
            list.add(poem);
        }
        cursor.close();
        return list;
    }
}
