// Stand-in for com.google.android.datatransport.runtime.TransportRuntime (DispatchTask kind 4): there is no backend here, so a scheduled upload only records that it was asked for.
package transport;

import java.util.ArrayList;
import java.util.List;

public final class RuntimeHolder {
    /** The upload scheduler (Uploader/WorkScheduler): keeps the requested uploads, sends nothing. */
    public static final class Scheduler {
        public final List<TransportEvent> scheduled = new ArrayList<>();

        public synchronized void schedule(TransportEvent context, int attempt) {
            scheduled.add(context);
        }
    }

    private static final RuntimeHolder INSTANCE = new RuntimeHolder();

    public final Scheduler scheduler = new Scheduler();

    public static RuntimeHolder get() {
        return INSTANCE;
    }
}
