// Stand-in for androidx.work's ConstraintTracker, beside the first commit's copies of WorkManager's constraint
// controllers: keeps one kind of device state, tracks it while some controller listens, and hands each change to the
// listening controllers.
package app.work.trackers;

import android.content.Context;

import androidx.work.Logger;

import app.work.config.WorkConfig;
import app.work.constraints2.ConstraintController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public final WorkConfig taskExecutor;
    /** Obfuscated names kept as the first commit calls them: lock (mLock), listeners (mListeners), currentState (mCurrentState). */
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintController> listeners = new LinkedHashSet<>();
    public T currentState;

    protected ConstraintTracker(Context context, WorkConfig taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /** The library's getInitialState(); only ever called under this name. */
    public abstract T readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintController listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** A new reading goes to every listening controller, as the library's ConstraintController.onConstraintChanged does. */
    public final void setState(T newState) {
        synchronized (this.lock) {
            if (this.currentState == newState || (this.currentState != null && this.currentState.equals(newState))) {
                return;
            }
            this.currentState = newState;
            final List<ConstraintController> copy = new ArrayList<>(this.listeners);
            this.taskExecutor.getMainThreadExecutor().execute(() -> {
                for (ConstraintController controller : copy) {
                    controller.state = newState;
                    controller.notifyConstraints(controller.listener, newState);
                }
            });
        }
    }
}
