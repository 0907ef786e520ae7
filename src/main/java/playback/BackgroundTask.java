package playback;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import app.db.DatabaseHelper;

/**
 * Work run off the main thread. Kind 12 (first run, started by MainActivity while calendar.db's
 * zzz table is empty): makes sure all of calendar.db's tables exist (zzz, bookmark, diary, task:
 * a fresh file gets only the table of the mode that opened it first) and records the setup in
 * zzz, so it runs once.
 */
public final class BackgroundTask implements Runnable {
    public final Context context;
    public final int kind;
    public final Handler handler;

    public BackgroundTask(Context context, int kind, Handler handler) {
        this.context = context;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (kind != 12) {
            return;
        }
        DatabaseHelper helper = new DatabaseHelper(context, "calendar.db", null, 1, 7);
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            for (int mode = 7; mode <= 10; mode++) {
                new DatabaseHelper(context, "calendar.db", null, 1, mode).onCreate(db);
            }
            ContentValues values = new ContentValues();
            values.put("title", "calendar.db");
            db.insert("zzz", null, values);
        } finally {
            db.close();
        }
    }
}
