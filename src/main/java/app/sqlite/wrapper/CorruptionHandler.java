/*
 * Reacts to SQLite reporting a corrupt database by deleting the affected database files. If the
 * database is already closed, only its main file path is deleted. Otherwise it lists the attached
 * databases, closes the connection, and then deletes each listed file.
 */
package app.sqlite.wrapper;

import database.DatabaseDeleter;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseDeleter errorCallback;
    public final SqliteWrapper[] wrappers;

    public CorruptionHandler(DatabaseDeleter db, SqliteWrapper[] db2) {
        this.errorCallback = db;
        this.wrappers = db2;
    }

    @Override
    public final void onCorruption(SQLiteDatabase object) {
        // The delegate is cast to SQLiteDatabase below, so this wrapper must be in database mode
        // 0.
        SqliteWrapper db = WrapperOpenHelper.wrap(this.wrappers, object);
        this.errorCallback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + ((SQLiteDatabase) db.delegate).getPath());
        SQLiteDatabase database = (SQLiteDatabase) db.delegate;
        if (!database.isOpen()) {
            DatabaseDeleter.deleteDatabaseFile(database.getPath());
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                // A failure to list attached databases is swallowed, leaving attachedDbs null so
                // the finally block falls back to the main path.
                attachedDbs = database.getAttachedDbs();
            } catch (SQLiteException unused) {
            }
            db.close();
        } finally {
            // delete every attached database file, or only the main one if they could not be listed
            if (attachedDbs != null) {
                for (Pair pair : attachedDbs) {
                    String str = (String) pair.second;
                    DatabaseDeleter.deleteDatabaseFile(str);
                }
            } else {
                DatabaseDeleter.deleteDatabaseFile(database.getPath());
            }
        }
    }
}
