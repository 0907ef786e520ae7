/*
 * Owns a Task and lets a producer complete it once, with either a result or an exception. Waiting
 * listeners are flushed after completion.
 */
package app.task;

import com.google.android.gms.common.internal.Preconditions;

import p5.DetailBinding;

public final class TaskCompletionSource {
  public final Task result = new Task();

  public final void setResult(Object result) {
    this.result.setResult(result);
  }

  /**
   * Returns false when the task is already complete, so only the first outcome sticks. The flag
   * and the exception are set under the task's lock, and the listeners are flushed after the lock
   * is released.
   */
  public final boolean trySetException(Exception e) {
    Task result = this.result;
    Preconditions.checkNotNull(e, "Exception must not be null");
    synchronized (result.lock) {
      if (result.complete) {
        return false;
      }
      result.complete = true;
      result.exception = e;
    }
    result.listeners.flush(result);
    return true;
  }

  public final void trySetResult(Object result) {
    this.result.trySetResult(result);
  }

  public TaskCompletionSource() {}

  public TaskCompletionSource(final DetailBinding underlying) {
    // Registers a listener wrapping this source on the given object's task, using the default executor.
    ((Task) underlying.target)
        .addListener(
            TaskUtils.defaultExecutor,
            new DetailBinding(23,
                new DetailBinding(25, this)));
  }
}
