// Stand-in for androidx.work's GreedyScheduler (the first commit's copy of DelayedWorkTracker names its type
// work.WorkDatabase): the in-process scheduler whose delayed work the tracker holds; the tracker calls none of its
// members here.
package work;

public class WorkDatabase {
}
