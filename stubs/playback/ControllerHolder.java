// Stand-in for android.support.v4.media.MediaBrowserCompat's controller step (DispatchTask kind 27): the context, token callback and the owner's handler.
package playback;

import android.content.Context;
import android.os.Handler;

public class ControllerHolder {
    /** The owner whose handler the callback runs on. */
    public static class Owner {
        public Handler handler;
    }

    public final Context context;
    public final Owner controller = new Owner();
    public ControllerCallback callback;
    /** The session.CompatController made for the token. */
    public Object callbackRegistry;

    public ControllerHolder(Context context, ControllerCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
