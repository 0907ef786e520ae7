/*
 * Turns one Task listener into a completion callback. The constructor that is used sets kind.
 * onComplete then checks the task's outcome for that kind and hands a runnable to the stored
 * executor. Kinds 0 to 3 hold cancel, complete, failure and result listeners. Kind 4 pairs a
 * TaskSupplier with a dependent Task that onSuccess, onFailure and onCanceled complete.
 */
package app.task;

import java.util.concurrent.Executor;

import app.ui.click.DispatchTask;

import q5.CallbackRunnable;
import q5.ListenerRunnable;

/**
 * Internal helper class for invoking callbacks of a {@link Task} on the appropriate executor.
 */
public final class TaskCallbackDispatcher implements CompleteListener, ResultListener, FailureListener, CancelListener {

  /**
   * 0 is cancel, 1 is completion, 2 is failure, 3 is result and 4 is the supplier chain. The value
   * picks the branch in onComplete.
   */
  public final int kind;

  /**
   * Guards the listener check. For kind 4 it holds the TaskSupplier instead of a new lock object.
   */
  public final Object lock;

  public final Executor executor;

  public final Object listener;

	public TaskCallbackDispatcher(final Executor executor, final ResultListener callback) {
    this.kind = 3;
    this.lock = new Object();
    this.executor = executor;
    this.listener = callback;
	}

  public TaskCallbackDispatcher(final Executor executor2, final SuccessListener successListener) {
    this.kind = 1;
    this.lock = new Object();
    this.executor = executor2;
    this.listener = successListener;
  }

  public TaskCallbackDispatcher(final Executor executor2, final FailureListener failureListener) {
    this.kind = 2;
    this.lock = new Object();
    this.executor = executor2;
    this.listener = failureListener;
  }

  /**
   * Only this constructor requires a DirectExecutor rather than any Executor.
   */
  public TaskCallbackDispatcher(final DirectExecutor executor2, final CancelListener cancelListener) {
    this.kind = 0;
    this.lock = new Object();
    this.executor = executor2;
    this.listener = cancelListener;
  }

  public TaskCallbackDispatcher(final Executor executor2, final TaskSupplier taskSupplier, final Task task) {
    this.kind = 4;
    this.executor = executor2;
    this.lock = taskSupplier;
    this.listener = task;
  }

  @Override
  public final void onComplete(final Task task) {
    Object obj;
    switch(this.kind) {
      case 0:
        // Only canceled tasks reach the listener, and a null listener skips dispatch.
        if(task.canceled) {
          obj = this.lock;
          synchronized(obj) {
            if(this.listener == null) {
              return;
            }
          }
          executor.execute(new DispatchTask(15, this));
        }
      return;

      // Runs on every completion, whatever the outcome.
      case 1:
        obj = this.lock;
        synchronized(obj) {
          if(this.listener != null) {
          } else {
            return;
          }
        }
				executor.execute(new ListenerRunnable(this, 5, task));
      return;

      case 2:
        // Failure only: a successful or a canceled task is skipped.
        if(task.isSuccessful() || task.canceled) {
          return;
        }
        obj = this.lock;
        synchronized(obj) {
          if(this.listener != null) {
          } else {
            return;
          }
        }
				executor.execute(new CallbackRunnable(this, 7, task));
      return;

      case 3:
        // Success only.
        if(task.isSuccessful()) {
          obj = this.lock;
          synchronized(obj) {
            if(this.listener != null) {
            } else {
              return;
            }
          }
					executor.execute(new ListenerRunnable(this, 6, task));
        }
      return;

      default:
				// Kind 4 dispatches on every outcome without a listener check.
				executor.execute(new CallbackRunnable(this, 8, task));
    }
  }

	/**
	 * The cast holds only for kind 4, where listener is the dependent Task. Every other kind fails
	 * this cast.
	 */
	@Override
	public final void onSuccess(final Object obj) {
		((Task)this.listener).setResult(obj);
	}

	@Override
  public void onFailure(final Exception e) {
		((Task)this.listener).setException(e);
	}

	@Override
  public void onCanceled() {
		((Task)this.listener).setCanceled();
	}
}
