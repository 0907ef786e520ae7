// Stand-in for androidx.media3.session.MediaSessionImpl (obfuscated name kept, as app/tasks2/DispatchTask2 names it): g = session stub (F = connected-controllers manager), h = legacy stub, t = player wrapper, j = session token, w = the service-bound listener; h(controller) = isMediaNotificationController, a = apply the media-button key event, i = isReleased.
package playback;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class w0_2 {
    /** The connected-controllers manager (obfuscated name kept); i = the follow-up for a controller after its command ran. */
    public static final class ControllersManager {
        public final Set<m0_2> notificationControllers = new HashSet<>();
        public final List<m0_2> flushed = new ArrayList<>();

        /** Follow-up after a controller's command (obfuscated name kept: only called so). */
        public void i(m0_2 controller) {
            flushed.add(controller);
        }
    }

    /** The session stub (obfuscated name kept). */
    public static final class SessionStub {
        public final ControllersManager F = new ControllersManager();
    }

    public final SessionStub g = new SessionStub();
    public final E0_2 h = new E0_2();
    public Object t;
    public s1_2 j;
    public Object w;
    public boolean released;
    public final List<KeyEvent> mediaButtonEvents = new ArrayList<>();

    /** isMediaNotificationController (obfuscated name kept: only called so). */
    public boolean h(m0_2 controller) {
        return g.F.notificationControllers.contains(controller);
    }

    /** Applies the media-button key event (obfuscated name kept: only called so). */
    public void a(KeyEvent event, boolean doubleTap) {
        mediaButtonEvents.add(event);
    }

    /** isReleased (obfuscated name kept: only called so). */
    public boolean i() {
        return released;
    }
}
