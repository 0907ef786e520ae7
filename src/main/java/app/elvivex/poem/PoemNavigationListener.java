/*
 * Click handler for VerseActivity that moves to the neighbouring poem in the same category. It
 * queries the poem table of the named database for the closest id above or below the current one
 * and copies that row into a Poem. When the row has a non-empty title, it asks the activity to
 * load it by id. The cursor and the database are opened and closed within each click.
 */
package app.elvivex.poem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;

import app.poem.Poem;
import app.poem.PoemDatabase;
import data.CursorUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PoemNavigationListener implements View.OnClickListener {
    public final int direction;
    public final VerseActivity activity;
    public final String dbName;
    public final int categoryId;
    public final int poemId;

    public PoemNavigationListener(VerseActivity activity, String dbName, int categoryId, int poemId, int direction) {
        this.direction = direction;
        this.activity = activity;
        this.dbName = dbName;
        this.categoryId = categoryId;
        this.poemId = poemId;
    }

    @Override
    public final void onClick(View view) {
        int i = VerseActivity.DEFAULT_INDEX;
        VerseActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String dbname = this.dbName;
        Intrinsics.checkNotNullParameter(dbname, "$dbname");
        SQLiteOpenHelper databaseHelper = new PoemDatabase(this$0, dbname);
        ArrayList poems = new ArrayList();
        String query;
        // Direction 0 opens the next poem of the category, any other value the previous one.
        if (direction == 0) {
            query = "SELECT * FROM poem WHERE cat_id == " + this.categoryId + " AND id > " + this.poemId + " order by id limit 1";
        } else {
            query = "SELECT * FROM poem WHERE cat_id == " + this.categoryId + " AND id < " + this.poemId + " order by id desc limit 1";
        }
        SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
        Poem poem = new Poem();
        Cursor cursor = readableDatabase.rawQuery(query, null);
        try {
            // At most one row is read; with none, the Poem keeps whatever its constructor set.
            if (cursor.moveToFirst()) {
                poem.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                poem.catId = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));
                poem.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                poem.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                poems.add(poem);
            }
        } catch (Throwable e) {
            // closeFinally closes the cursor while keeping the original exception as the one
            // rethrown.
            kotlin.io.CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        readableDatabase.close();
        String title = poem.title;
        // A null or empty title ends the click without navigation, so a matching row with an empty
        // title is skipped the same way as no row.
        if (title == null || title.length() == 0) {
            return;
        }
        this$0.loadVerse(dbname, poem.id);
    }
}
