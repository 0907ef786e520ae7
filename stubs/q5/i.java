// Stand-in for Firebase measurement's local store under the obfuscated name app/ui/click/DispatchTask builds (q5.i): v() = its SQLite database (in memory, with the trigger_uris table), a0() = has a database, A0() = prepare.
package q5;

import android.database.sqlite.SQLiteDatabase;

public final class i extends ScionComponent {
    private SQLiteDatabase database;

    public i(q1_2 service) {
        super(service.scion);
    }

    /** Prepares the store (obfuscated name kept). */
    public void A0() {
        v();
    }

    /** Whether the database is there (obfuscated name kept). */
    public boolean a0() {
        return v() != null;
    }

    /** The database (obfuscated name kept). */
    public synchronized SQLiteDatabase v() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
        return database;
    }
}
