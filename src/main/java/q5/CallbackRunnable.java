/*
 * Runs the second-stage work of task listeners on their executor, chosen by kind. Kind 6 calls the
 * adapter's continuation with the finished task, and kind 7 passes the task's exception to a
 * failure listener. Any other kind passes the task's result to a supplier kept in the dispatcher's
 * lock field. When a continuation or supplier returns a task, forward attaches the owner to it, so
 * the owner completes only when that returned task does.
 */
package q5;

import java.util.concurrent.CancellationException;

import app.task.DirectExecutor;
import app.task.FailureListener;
import app.task.Task;
import app.task.TaskCallbackDispatcher;
import app.task.TaskListenerAdapter;
import app.task.TaskRuntimeException;
import app.task.TaskSupplier;
import app.task.TaskUtils;

/**
 * The second runnable a Task listener posts to its executor (the Tasks API's listener runnables, merged):
 * 6 continueWithTask (TaskListenerAdapter kind 1: the continuation's task completes the adapter's task),
 * 7 failure listener (TaskCallbackDispatcher kind 2), 8 onSuccessTask (TaskCallbackDispatcher kind 4: the
 * supplier, held in lock, is given the result; its task completes the task held in listener).
 */
public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Task task;

    public CallbackRunnable(Object owner, int kind, Task task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        // Every listener forward attaches runs on this executor.
        DirectExecutor direct = TaskUtils.poolExecutor;
        switch (kind) {
            case 6: {
                TaskListenerAdapter adapter = (TaskListenerAdapter) owner;
                Task next;
                try {
                    // The continuation receives the whole finished task, not its result, so it
                    // handles failed or cancelled inputs itself.
                    next = (Task) adapter.listener.continueWith(task);
                } catch (TaskRuntimeException e) {
                    // A TaskRuntimeException is unwrapped to its cause when that cause is an
                    // Exception, so the owner sees the original error rather than the wrapper.
                    adapter.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (Exception e) {
                    adapter.onFailure(e);
                    return;
                }
                if (next == null) {
                    // A continuation must return a task; null is reported as a failure, not passed
                    // on.
                    adapter.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                forward(next, adapter, adapter, direct);
                return;
            }
            case 7: {
                TaskCallbackDispatcher dispatcher = (TaskCallbackDispatcher) owner;
                // The listener is checked under the dispatcher's lock, so a listener that is set
                // to null is not called afterwards.
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((FailureListener) dispatcher.listener).onFailure(task.getException());
                    }
                }
                return;
            }
            default: {
                TaskCallbackDispatcher dispatcher = (TaskCallbackDispatcher) owner;
                Task next;
                try {
                    // Calling getResult can throw too, so a failed or cancelled source task lands
                    // in the catch blocks below and never reaches the supplier.
                    next = ((TaskSupplier) dispatcher.lock).call(task.getResult());
                } catch (TaskRuntimeException e) {
                    dispatcher.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (CancellationException e) {
                    // Cancellation is reported as cancellation rather than as a failure.
                    dispatcher.onCanceled();
                    return;
                } catch (Exception e) {
                    dispatcher.onFailure(e);
                    return;
                }
                if (next == null) {
                    dispatcher.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                forward(next, dispatcher, dispatcher, direct);
            }
        }
    }

    /** Passes the outcome of next to the target's onSuccess / onFailure / onCanceled. */
    private static void forward(Task next, app.task.ResultListener target, app.task.FailureListener failure,
            DirectExecutor direct) {
        // Three listeners cover the three outcomes of next: success forwards its value, failure
        // forwards its exception, and the completion listener acts only when next was cancelled.
        next.addOnSuccessListener(direct, target);
        next.addOnFailureListener(direct, failure);
        next.addListener(direct, t -> {
            if (t.isCanceled()) {
                ((app.task.CancelListener) target).onCanceled();
            }
        });
    }
}
