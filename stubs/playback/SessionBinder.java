// Stand-in for androidx.media3.session.IMediaSession as app/eventstore/TransportContextUpserter calls it (caller = the controller's stub).
package playback;

import android.os.RemoteException;

public interface SessionBinder {
    void seekTo(Object caller, int sequence, long positionMs) throws RemoteException;
}
