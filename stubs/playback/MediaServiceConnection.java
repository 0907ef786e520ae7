// Stand-in for androidx.media3.session.MediaControllerImplBase.SessionServiceConnection: the binding to a session service.
package playback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Only stores the binder here; media3's connection also connects the controller to the session
 * service.
 */
public final class MediaServiceConnection implements ServiceConnection {
    public IBinder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
