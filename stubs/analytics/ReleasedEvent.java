// Stand-in for an R8 lambda of androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector: the player-released event (id 1028).
package analytics;

public final class ReleasedEvent {
    public final EventMoment time;

    public ReleasedEvent(EventMoment time) {
        this.time = time;
    }
}
