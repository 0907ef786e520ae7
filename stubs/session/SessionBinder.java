// Stand-in for android.support.v4.media.session.IMediaSession (DispatchTask kind 27): the session's extra binder.
package session;

import android.os.RemoteException;

public interface SessionBinder {
    void registerCallbackListener(CallbackStub stub) throws RemoteException;
}
