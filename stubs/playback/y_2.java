// Stand-in for androidx.media3.session.MediaControllerHolder (obfuscated name kept, as app/tasks2/DispatchTask2 builds it): the future of a MediaController; a = addListener, setController completes it.
package playback;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class y_2 {
    public final Looper applicationLooper;
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private w_2 controller;
    private boolean done;

    public y_2(Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
    }

    /** addListener (obfuscated name kept: only called so). */
    public void a(Runnable listener, Executor executor) {
        boolean runNow;
        synchronized (this) {
            runNow = done;
            if (!runNow) {
                listeners.add(listener);
                executors.add(executor);
            }
        }
        if (runNow) executor.execute(listener);
    }

    public void setController(w_2 controller) {
        List<Runnable> run;
        List<Executor> on;
        synchronized (this) {
            if (done) return;
            this.controller = controller;
            done = true;
            run = new ArrayList<>(listeners);
            on = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
        }
        for (int k = 0; k < run.size(); k++) on.get(k).execute(run.get(k));
    }

    public synchronized boolean isDone() {
        return done;
    }

    /**
     * Throws at once while no controller is set, where media3's holder, a future, blocks until one
     * is.
     */
    public synchronized w_2 get() throws ExecutionException {
        if (!done || controller == null) throw new ExecutionException(new IllegalStateException("controller not connected"));
        return controller;
    }
}
