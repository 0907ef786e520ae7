// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (obfuscated name kept, as app/tasks2/DispatchTask2 names it).
package u0;

public final class a_2 {
    public final long realtimeMs;
    public final int windowIndex;
    public final D0.E_2 mediaPeriodId;

    public a_2(long realtimeMs, int windowIndex, D0.E_2 mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
