// Stand-in for an R8 lambda of androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (DispatchTask kind 8): an event carrying a string (e.g. a released decoder's name).
package analytics;

public final class StringEvent {
    public final EventMoment time;
    public final String value;
    /** Which listener callback of the collector it stands for. */
    public final int kind;

    public StringEvent(EventMoment time, String value, int kind) {
        this.time = time;
        this.value = value;
        this.kind = kind;
    }
}
