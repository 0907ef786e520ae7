package work;

import b2.j;

import c2.n_2;

import java.util.HashMap;

/**
 * Keeps the work database and the scheduler. pendingWork starts empty.
 */
public final class DelayedWorkTracker {
    public static final String TAG = n_2.h("DelayedWorkTracker");
    public final WorkDatabase workDatabase;
    public final HashMap pendingWork = new HashMap<>();
    public final j scheduler;

    public DelayedWorkTracker(WorkDatabase workDatabase, j scheduler) {
        this.workDatabase = workDatabase;
        this.scheduler = scheduler;
    }
}
