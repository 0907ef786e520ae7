// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime: the timeline and media period an event belongs to.
package app.analytics;

import app.media.common.MediaPeriod;
import app.media.period.StatsKey;

public final class StatsSource {
    public final MediaPeriod period;
    /** The media period id; null when the event belongs to no period. */
    public final StatsKey key;

    public StatsSource(MediaPeriod period, StatsKey key) {
        this.period = period;
        this.key = key;
    }
}
