// Stand-in for androidx.media3.common.util.ListenerSet.Event as the analytics collector sends it to a listener (CueOutputTask.accumulateStats).
package app.media.util;

public interface StatsAccumulator {
    void accumulateStats(Object listener);
}
