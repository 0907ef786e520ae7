// Stand-in for androidx.work.impl.WorkManagerImpl under the obfuscated name app/ui/click/DispatchTask calls (d2.k_2): q(ctx) = getInstance, d = the work database, d.n() = workSpecDao(), .j(id) = getWorkSpec. The database is an in-memory map of work specs.
package d2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class k_2 {
    /** The work-spec table. */
    public static final class WorkSpecDao {
        private final Map<String, l2.i> specs = new HashMap<>();

        /** getWorkSpec (obfuscated name kept: only called so). */
        public synchronized l2.i j(String id) {
            return specs.get(id);
        }

        public synchronized void insertWorkSpec(l2.i spec) {
            specs.put(spec.id, spec);
        }
    }

    /** The work database. */
    public static final class WorkDatabase {
        private final WorkSpecDao workSpecDao = new WorkSpecDao();

        /** workSpecDao (obfuscated name kept: only called so). */
        public WorkSpecDao n() {
            return workSpecDao;
        }
    }

    private static k_2 instance;

    public final WorkDatabase d = new WorkDatabase();

    /** getInstance (obfuscated name kept: only called so). */
    public static synchronized k_2 q(Context context) {
        if (instance == null) {
            instance = new k_2();
        }
        return instance;
    }
}
