// Stand-in for androidx.media3.session.MediaControllerImplBase.RemoteSessionTask (the form CueOutputTask implements).
package playback;

import android.os.RemoteException;

public interface PlaybackCallback {
    void callRemote(RemoteBrowser session, int sequence) throws RemoteException;
}
