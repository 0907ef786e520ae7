// Stand-in for androidx.media3.session.MediaSessionService: a service that hands its sessions to the controllers that bind to it (in this process).
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaSessionService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";

    /** Guards the sessions (the library's field lock). */
    public final Object lock = new Object();
    private final List<MediaSession> sessions = new ArrayList<>();
    private final LocalBinder binder = new LocalBinder();

    /** The session for this controller, or null to refuse it. */
    public abstract MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo);

    public final void addSession(MediaSession session) {
        synchronized (lock) {
            if (!sessions.contains(session)) {
                sessions.add(session);
            }
        }
    }

    public final void removeSession(MediaSession session) {
        synchronized (lock) {
            sessions.remove(session);
        }
    }

    public final List<MediaSession> getSessions() {
        synchronized (lock) {
            return new ArrayList<>(sessions);
        }
    }

    public final boolean isSessionAdded(MediaSession session) {
        synchronized (lock) {
            return sessions.contains(session);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /** Called when the user removes the app's task; stops the service when nothing is playing. */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        boolean playing = false;
        for (MediaSession session : getSessions()) {
            if (session.getPlayer().getPlayWhenReady()) {
                playing = true;
            }
        }
        if (!playing) {
            stopSelf();
        }
    }

    /** The binder a controller of this process receives. */
    public final class LocalBinder extends Binder {
        public MediaSessionService getService() {
            return MediaSessionService.this;
        }
    }
}
