// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper, which the first commit's copies of that library's
// classes (this package) name WrapperOpenHelper: the platform open helper that hands the callback each lifecycle step
// and wraps the database it opens.
package app.sqlite.wrapper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import database.DatabaseDeleter;

public final class WrapperOpenHelper extends SQLiteOpenHelper {
    public final SqliteWrapper[] wrappers;
    public final DatabaseDeleter callback;

    public WrapperOpenHelper(Context context, String name, SqliteWrapper[] wrappers, DatabaseDeleter callback) {
        super(context, name, null, callback.version, new CorruptionHandler(callback, wrappers));
        this.wrappers = wrappers;
        this.callback = callback;
    }

    /** The wrapper held in refs[0] if it wraps db, else a new one stored there. */
    public static SqliteWrapper wrap(SqliteWrapper[] refs, SQLiteDatabase db) {
        SqliteWrapper wrapper = refs[0];
        if (wrapper == null || wrapper.delegate != db) {
            refs[0] = new SqliteWrapper(db, 0);
        }
        return refs[0];
    }

    public SqliteWrapper getWrapper() {
        return wrap(this.wrappers, getWritableDatabase());
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        this.callback.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.callback.onOpen(db);
    }

    @Override
    public synchronized void close() {
        super.close();
        this.wrappers[0] = null;
    }
}
