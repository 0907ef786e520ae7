// Stand-in for an R8 lambda of androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (DispatchTask kind 7): an error event.
package media;

import analytics.EventMoment;

public final class ResponseListener {
    public final EventMoment time;
    public final Exception error;

    public ResponseListener(EventMoment time, Exception error) {
        this.time = time;
        this.error = error;
    }
}
