// Stand-in for android.support.v4.media.session.MediaControllerCompat.Callback (DispatchTask kind 27).
package playback;

import android.os.Handler;
import android.os.Message;

import session.CallbackStub;
import session.FrameworkCallback;

public class ControllerCallback {
    public final FrameworkCallback callbackFwk = new FrameworkCallback();
    public CallbackStub stub;
    public Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Posts what (13 = session ready) with its data to the handler; nothing without a handler. */
    public void postToHandler(int what, Object obj, android.os.Bundle data) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what, obj);
            msg.setData(data);
            msg.sendToTarget();
        }
    }
}
