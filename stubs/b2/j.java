// Stand-in for androidx.work's DefaultRunnableScheduler, which the obfuscated build merged into class b2.j (the first
// commit's copy of DelayedWorkTracker keeps it as its scheduler and calls none of its members here).
package b2;

public final class j {
}
