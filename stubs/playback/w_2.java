// Stand-in for androidx.media3.session.MediaController (obfuscated name kept, as app/tasks2/DispatchTask2 builds it); no remote session here: it only keeps what it was built with.
package playback;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class w_2 {
    public final Context context;
    public final s1_2 token;
    public final Bundle connectionHints;
    public final f0_2 listener;
    public final Looper applicationLooper;
    public final y_2 holder;
    public final Object bitmapLoader;

    public w_2(Context context, s1_2 token, Bundle connectionHints, f0_2 listener, Looper applicationLooper, y_2 holder, Object bitmapLoader) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.listener = listener;
        this.applicationLooper = applicationLooper;
        this.holder = holder;
        this.bitmapLoader = bitmapLoader;
    }
}
