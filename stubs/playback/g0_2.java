// Stand-in for androidx.media3.session.MediaNotificationManager (obfuscated name kept, as app/tasks2/DispatchTask2 names it): a = the service, g = controller futures per session, e = main executor.
package playback;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class g0_2 {
    public final app.obbefen.persepoliscalendar.service.PlaybackService a;
    public final HashMap<o0_2, y_2> g = new HashMap<>();
    public final Executor e;

    public g0_2(app.obbefen.persepoliscalendar.service.PlaybackService service) {
        this.a = service;
        Handler main = new Handler(Looper.getMainLooper());
        this.e = runnable -> p0.u_2.L(main, runnable);
    }
}
