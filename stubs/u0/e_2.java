// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (obfuscated name kept, as app/tasks2/DispatchTask2 names it): J = player, G = media period queue tracker (A0.n_2), q = generateReadingMediaPeriodEventTime, r = sendEvent (to the added listeners), c = onDrmSessionManagerError.
package u0;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public class e_2 implements y0.m_2 {
    /** An analytics listener: gets each event with its code. */
    public interface Listener {
        void onEvent(a_2 eventTime, int eventCode, Object event);
    }

    /** player (obfuscated name kept: only read so). */
    public m0.U_2 J;
    /** mediaPeriodQueueTracker (obfuscated name kept: only read so). */
    public final A0.n_2 G = new A0.n_2(new m0.b0_2());
    private final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** generateReadingMediaPeriodEventTime (obfuscated name kept: only called so). */
    public a_2 q() {
        return new a_2(SystemClock.elapsedRealtime(), 0, (D0.E_2) G.I);
    }

    /** sendEvent (obfuscated name kept: only called so). */
    public void r(a_2 eventTime, int eventCode, Object event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(eventTime, eventCode, event);
        }
    }

    /** onDrmSessionManagerError: sent as EVENT_DRM_SESSION_MANAGER_ERROR (1024). */
    @Override
    public void c(int windowIndex, D0.E_2 mediaPeriodId, Exception error) {
        r(new a_2(SystemClock.elapsedRealtime(), windowIndex, mediaPeriodId), 1024, error);
    }
}
