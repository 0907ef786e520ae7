// Stand-in for MediaControllerCompat.Callback.StubCompat (DispatchTask kind 27): the binder-side callback of one controller callback.
package session;

import playback.ControllerCallback;

public class CallbackStub {
    public final ControllerCallback callback;

    public CallbackStub(ControllerCallback callback) {
        this.callback = callback;
    }
}
