// Stand-in for androidx.media3.session.IMediaSession as PlayerCallbackAdapter calls it (caller = the controller's stub).
package playback;

import android.os.RemoteException;

/**
 * Each caller is typed Object here, where media3's session binder takes the controller's
 * IMediaController.
 */
public interface RemoteSession {
    void stop(Object caller, int sequence) throws RemoteException;

    void play(Object caller, int sequence) throws RemoteException;

    void pause(Object caller, int sequence) throws RemoteException;

    void prepare(Object caller, int sequence) throws RemoteException;

    void seekToDefaultPosition(Object caller, int sequence) throws RemoteException;

    void decreaseVolume(Object caller, int sequence) throws RemoteException;

    void increaseVolume(Object caller, int sequence) throws RemoteException;

    void seekBack(Object caller, int sequence) throws RemoteException;

    void seekForward(Object caller, int sequence) throws RemoteException;

    void seekToPrevious(Object caller, int sequence) throws RemoteException;

    void seekToNext(Object caller, int sequence) throws RemoteException;

    void seekToPreviousItem(Object caller, int sequence) throws RemoteException;

    void seekToNextItem(Object caller, int sequence) throws RemoteException;

    void clearItems(Object caller, int sequence) throws RemoteException;
}
