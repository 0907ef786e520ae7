/*
 * Holds a work database, a scheduler and a pending-work map that starts empty; the constructor
 * only stores the first two.
 */
package work;

import b2.j;

import androidx.work.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final WorkDatabase workDatabase;
    public final HashMap pendingWork = new HashMap<>();
    public final j scheduler;

    public DelayedWorkTracker(WorkDatabase workDatabase, j scheduler) {
        this.workDatabase = workDatabase;
        this.scheduler = scheduler;
    }
}
