// Stand-in for the Tasks API's whenAll listener (com.google.android.gms.tasks.Tasks' WhenAllListener), under the
// name GlideUtils.whenAllTasks uses: counts the outcomes of `count` tasks and completes `task` after the last one.
package tasks;

import java.util.concurrent.ExecutionException;

import app.task.CancelListener;
import app.task.FailureListener;
import app.task.ResultListener;
import app.task.Task;

/**
 * Counts outcome callbacks from a fixed number of tasks and settles task when the total of
 * successes, failures and cancellations first equals count.
 */
public final class CountdownListener implements ResultListener, FailureListener, CancelListener {
    /**
     * Guards the three counters and exception so that concurrent callbacks cannot lose an
     * increment or settle task twice.
     */
    private final Object lock = new Object();
    private final int count;
    private final Task task;
    private int successes;
    private int failures;
    private int cancellations;
    /**
     * Only the most recent failure is kept; each later failure replaces the earlier one.
     */
    private Exception exception;

    public CountdownListener(int count, Task task) {
        this.count = count;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            successes++;
            finishIfDone();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            failures++;
            exception = e;
            finishIfDone();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            cancellations++;
            finishIfDone();
        }
    }

    private void finishIfDone() {
        if (successes + failures + cancellations != count) {
            return;
        }
        // Failure takes precedence over cancellation. For example, with count 3, one success, one
        // failure and one cancel give an ExecutionException reading "1 out of 3 underlying tasks
        // failed".
        if (exception != null) {
            task.setException(new ExecutionException(failures + " out of " + count + " underlying tasks failed", exception));
        } else if (cancellations > 0) {
            task.setCanceled();
        } else {
            task.setResult(null);
        }
    }
}
