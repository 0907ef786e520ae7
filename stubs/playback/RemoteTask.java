// Stand-in for androidx.media3.session.MediaControllerImplBase.RemoteSessionTask: one call on the session binder.
package playback;

import android.os.RemoteException;

public interface RemoteTask {
    void run(RemoteSession session, int sequence) throws RemoteException;
}
