// Stand-in for androidx.work's WorkSpec (with its Constraints), beside the first commit's copies of WorkManager's
// constraint controllers: a work item's id and the constraints it needs.
package app.work.model;

public final class WorkSpec {
    public final String id;
    public final Constraints constraints;

    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    public static final class Constraints {
        /**
         * The library's NetworkType as the obfuscated build numbers it (ordinal + 1): 1 not required, 2 connected,
         * 3 unmetered, 4 not roaming, 5 metered, 6 temporarily unmetered.
         */
        public int requiredNetworkType = 1;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }
}
