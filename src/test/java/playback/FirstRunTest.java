package playback;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.DatabaseHelper;
import model.Bookmark;

/**
 * The first-run task MainActivity starts while calendar.db's zzz table is empty: afterwards all
 * four tables exist (the file was created by the zzz helper alone), zzz has a row, and the day
 * summary's queries read what the tools write.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private static int count(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    @Test
    public void firstRunMakesEveryCalendarTable() {
        Context context = RuntimeEnvironment.getApplication();
        // As on a fresh install: MainActivity's helper (mode 7) creates the file.
        SQLiteDatabase first = new DatabaseHelper(context, "calendar.db", null, 1, 7).getReadableDatabase();
        assertEquals(0, count(first, "SELECT * FROM zzz order by id"));
        assertEquals(0, count(first, "SELECT name FROM sqlite_master WHERE name IN ('bookmark','diary','task')"));
        first.close();

        new BackgroundTask(context, 12, new Handler(Looper.getMainLooper())).run();

        SQLiteDatabase db = new DatabaseHelper(context, "calendar.db", null, 1, 7).getReadableDatabase();
        assertEquals(1, count(db, "SELECT * FROM zzz order by id"));
        assertEquals(3, count(db, "SELECT name FROM sqlite_master WHERE name IN ('bookmark','diary','task')"));
        db.close();

        // J12's check: two drinks of the day (250 + 500 ml) and two diary notes.
        DatabaseHelper bookmarks = new DatabaseHelper(context, 8);
        for (int ml : new int[]{250, 500}) {
            Bookmark drink = new Bookmark();
            drink.model = 1004;
            drink.type = ml;
            drink.subject = "1404/1/1";
            bookmarks.insertBookmark(drink);
        }
        assertEquals(750, bookmarks.sumBookmarkTypes("1404/1/1"));
        SQLiteDatabase w = new DatabaseHelper(context, 9).getWritableDatabase();
        for (int i = 0; i < 2; i++) {
            ContentValues v = new ContentValues();
            v.put("title", "t" + i);
            v.put("subject", "1404/1/1");
            v.put("model", 0);
            w.insert("diary", null, v);
        }
        w.close();
        assertEquals(2, new DatabaseHelper(context, 9).getDiariesBySubject("1404/1/1").size());
    }
}
