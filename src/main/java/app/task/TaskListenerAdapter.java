/*
 * Pairs a continuation with a Task to complete. onComplete schedules work on the executor, and the
 * three forwarding methods settle the target Task.
 */
package app.task;

import java.util.concurrent.Executor;

import q5.CallbackRunnable;
import q5.ListenerRunnable;

/**
 * Forwards result, failure and cancellation callbacks to a {@link Task} and runs
 * continuation work on the given {@link Executor}.
 */
public final class TaskListenerAdapter implements CompleteListener, ResultListener, FailureListener, CancelListener {

  public final int kind;

  public final Executor executor;

  public final TaskContinuation listener;

  /**
   * The target task that the forwarding methods settle. The onComplete parameter with the same
   * name is the source task that finished.
   */
  public final Task task;

  @Override
  public void onSuccess(Object snapshot) {
    task.setResult(snapshot);
  }

  @Override
  public void onFailure(Exception e) {
    task.setException(e);
  }

  @Override
  public void onCanceled() {
    task.setCanceled();
  }

  public TaskListenerAdapter(final Executor executor,
      final TaskContinuation callback, final Task task, final int kind) {
    this.kind = kind;
    this.executor = executor;
    this.listener = callback;
    this.task = task;
  }

	@Override
	public final void onComplete(final Task task) {
		final ListenerRunnable dispatchTask;
		final CallbackRunnable dispatchTask2;
		// Kind 0 wraps the source task in a ListenerRunnable and any other kind wraps it in a
		// CallbackRunnable. Both run on this executor.
		switch(this.kind) {
      case 0:
			dispatchTask = new ListenerRunnable(this, 4, task);
			this.executor.execute(dispatchTask);
      return;
			default:
			dispatchTask2 = new CallbackRunnable(this, 6, task);
			this.executor.execute(dispatchTask2);
		}
	}
}
