// Stand-in for android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi21 (DispatchTask kind 27).
package session;

import android.content.Context;
import android.media.session.MediaController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import playback.ControllerCallback;

public class ControllerImpl {
    public final Object lock = new Object();
    public final MediaController mediaController;
    public final SessionHandle token;
    public final HashMap<ControllerCallback, CallbackStub> callbackMap = new HashMap<>();
    public final List<ControllerCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Unlike the library, which also asks the session for its extra binder when the token has
     * none, this stub only builds the framework controller.
     */
    public ControllerImpl(Context context, SessionHandle token) {
        this.token = token;
        this.mediaController = new MediaController(context, token.token);
    }
}
