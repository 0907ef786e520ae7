// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (DispatchTask kinds 7/8): stamps events and hands them to its listeners.
package analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDispatcher {
    /** Receives each event with its id (1030 audio codec error, 1019 video decoder released, ...). */
    public interface Listener {
        void onEvent(EventMoment time, int eventId, Object event);
    }

    /** The listeners (the library's ListenerSet); release() drops them all. */
    public static final class Listeners extends ArrayList<Listener> {
        public void release() {
            clear();
        }
    }

    public final Listeners listeners = new Listeners();

    /** The event time of the current playing period. */
    public EventMoment currentPeriodEvent() {
        return new EventMoment(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventMoment time, int eventId, Object event) {
        for (Listener l : new ArrayList<>(listeners)) {
            l.onEvent(time, eventId, event);
        }
    }
}
