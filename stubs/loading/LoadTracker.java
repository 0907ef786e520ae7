// Stand-in for a media3 loader's count of loads still pending (RunnableTask kind 3 counts one down).
package loading;

public final class LoadTracker {
    public int pendingLoads;
}
