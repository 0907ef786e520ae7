// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (app.tasks2.DispatchTask kinds 7/8): when an event happened.
package analytics;

public final class EventMoment {
    public final long realtimeMs;

    public EventMoment(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
