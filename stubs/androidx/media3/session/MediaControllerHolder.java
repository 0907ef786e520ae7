// Stand-in for androidx.media3.session.MediaControllerHolder: the future a controller build returns, completed when the controller connects.
package androidx.media3.session;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public class MediaControllerHolder<T extends MediaController> extends AbstractFuture<T>
        implements MediaController.ConnectionCallback {
    private final Handler handler;
    private T controller;
    private boolean accepted;

    public MediaControllerHolder(Looper applicationLooper) {
        this.handler = new Handler(applicationLooper);
    }

    public void setController(T value) {
        controller = value;
        maybeSetFutureResult();
        addListener(() -> {
            if (isCancelled()) {
                value.release();
            }
        }, handler::post);
    }

    @Override
    public void onAccepted() {
        accepted = true;
        maybeSetFutureResult();
    }

    @Override
    public void onRejected() {
        if (controller != null) {
            controller.release();
        }
        setException(new SecurityException("Session rejected the connection request."));
    }

    private void maybeSetFutureResult() {
        if (controller != null && accepted) {
            set(controller);
        }
    }

    /** The step that hands the new controller to its holder (kind 0). */
    public static final class SetController implements Runnable {
        public final MediaControllerHolder holder;
        public final MediaController controller;
        public final int kind;

        public SetController(MediaControllerHolder holder, MediaController controller, int kind) {
            this.holder = holder;
            this.controller = controller;
            this.kind = kind;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            holder.setController(controller);
        }
    }
}
