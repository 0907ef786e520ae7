// Stand-in for android.support.v4.media.session.MediaSessionCompat.Token (DispatchTask kind 27): the framework token and, once known, the session binder.
package session;

import android.media.session.MediaSession;

public class SessionHandle {
    public final MediaSession.Token token;
    private SessionBinder binder;

    public SessionHandle(MediaSession.Token token) {
        this.token = token;
    }

    public synchronized SessionBinder getBinder() {
        return binder;
    }

    public synchronized void setBinder(SessionBinder binder) {
        this.binder = binder;
    }
}
