/*
 * Runs the first-stage work of task listeners on their executor, chosen by kind. Kind 4 calls the
 * adapter's continuation with the finished task and completes the adapter's own task with the
 * returned value or the thrown exception. Kind 5 hands the task itself to a completion listener.
 * Any other kind hands the task's result to a result listener.
 */
package q5;

import app.task.ResultListener;
import app.task.SuccessListener;
import app.task.Task;
import app.task.TaskCallbackDispatcher;
import app.task.TaskListenerAdapter;

/**
 * The runnable a Task listener posts to its executor (the Tasks API's listener runnables, merged):
 * 4 continueWith (TaskListenerAdapter kind 0: the continuation's value completes the adapter's task),
 * 5 complete listener (TaskCallbackDispatcher kind 1), 6 success listener (TaskCallbackDispatcher kind 3).
 */
public final class ListenerRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Task task;

    public ListenerRunnable(Object owner, int kind, Task task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                TaskListenerAdapter adapter = (TaskListenerAdapter) owner;
                try {
                    // The continuation's return value, null included, becomes the result directly;
                    // no nested task is awaited here.
                    adapter.task.setResult(adapter.listener.continueWith(task));
                } catch (app.task.TaskRuntimeException e) {
                    // The wrapper is dropped when its cause is an Exception, so the adapter's task
                    // fails with the underlying error.
                    adapter.task.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                } catch (Exception e) {
                    adapter.task.setException(e);
                }
                return;
            }
            case 5: {
                TaskCallbackDispatcher dispatcher = (TaskCallbackDispatcher) owner;
                // The lock guards the listener field, so the null check and the call see the same
                // listener.
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((SuccessListener) dispatcher.listener).onSuccess(task);
                    }
                }
                return;
            }
            default: {
                TaskCallbackDispatcher dispatcher = (TaskCallbackDispatcher) owner;
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((ResultListener) dispatcher.listener).onSuccess(task.getResult());
                    }
                }
            }
        }
    }
}
