package playback;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHost extends concurrent.FutureBase implements ConnectionCallback {
    public final Handler handler;
    public boolean released;
    public HostListener listener;

    /**
     * Callbacks posted through handler run on the given looper's thread.
     */
    public HandlerHost(Looper looper) {
        this.handler = new Handler(looper);
    }

    /**
     * The connection was accepted (released holds that): the future completes with the listener
     * once both are there.
     */
    @Override
    public void onReady(MediaBrowserHolder browser) {
        released = true;
        if (listener != null) {
            set(listener);
        }
    }
}
