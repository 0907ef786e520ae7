// Stand-in for android.support.v4.media.session.MediaControllerCompat (DispatchTask kind 27).
package session;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CompatController {
    /** The registered callbacks (a Set). */
    public final Object callbacks = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** A session.ControllerImpl. */
    public final Object impl;

    public CompatController(Context context, SessionHandle token) {
        this.impl = new ControllerImpl(context, token);
    }
}
