// Stand-in for androidx.media3.session.MediaControllerImplBase.RemoteSessionTask as app/eventstore/TransportContextUpserter implements it.
package playback;

import android.os.RemoteException;

public interface RemoteSessionTask {
    void run(SessionBinder session, int sequence) throws RemoteException;
}
