// Stand-in for androidx.media3.session.IMediaSession as CueOutputTask calls it (sendCommand = seekToWithMediaItemIndex).
package playback;

import android.os.RemoteException;

public interface RemoteBrowser {
    void sendCommand(Object caller, int sequence, int mediaItemIndex, long positionMs) throws RemoteException;
}
