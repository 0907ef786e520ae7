package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation (the Tasks API's Task): completes once with a result, an
 * exception or a cancellation, and then tells the listeners added to it.
 */
public final class Task {
  public final Object lock = new Object();
  public boolean complete;
  public boolean canceled;
  public Object result;
  public Exception exception;
  public final ListenerQueue listeners = new ListenerQueue();
  /** The same queue under the name GlideUtils uses (callbacks.enqueue(dispatcher) then flush()). */
  public final ListenerQueue callbacks = listeners;

  public final boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }

  public final boolean isCanceled() {
    return canceled;
  }

  public final boolean isSuccessful() {
    synchronized (lock) {
      return complete && !canceled && exception == null;
    }
  }

  public final Object getResult() {
    synchronized (lock) {
      if (!complete) {
        throw new IllegalStateException("Task is not yet complete");
      }
      if (canceled) {
        throw new CancellationException("Task is already canceled.");
      }
      if (exception != null) {
        throw new TaskRuntimeException(exception);
      }
      return result;
    }
  }

  public final Exception getException() {
    synchronized (lock) {
      return exception;
    }
  }

  public final void setResult(Object value) {
    synchronized (lock) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      complete = true;
      result = value;
    }
    listeners.flush(this);
  }

  public final boolean trySetResult(Object value) {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      result = value;
    }
    listeners.flush(this);
    return true;
  }

  public final void setException(Exception e) {
    if (e == null) {
      throw new NullPointerException("Exception must not be null");
    }
    synchronized (lock) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      complete = true;
      exception = e;
    }
    listeners.flush(this);
  }

  public final void setCanceled() {
    trySetCanceled();
  }

  public final boolean trySetCanceled() {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      canceled = true;
    }
    listeners.flush(this);
    return true;
  }

  /** Runs listener.onComplete(this) on the executor once this task completes (at once if it is complete). */
  public final Task addListener(Executor executor, CompleteListener listener) {
    listeners.add(executor, listener);
    synchronized (lock) {
      if (!complete) {
        return this;
      }
    }
    listeners.flush(this);
    return this;
  }

  public final Task addOnCompleteListener(Executor executor, CompleteListener listener) {
    return addListener(executor, listener);
  }

  /** Runs listener.onSuccess(result) on the executor once this task succeeds. */
  public final Task addOnSuccessListener(Executor executor, ResultListener listener) {
    return addListener(executor, task -> {
      if (task.isSuccessful()) {
        listener.onSuccess(task.getResult());
      }
    });
  }

  /** Runs listener.onFailure(exception) on the executor once this task fails. */
  public final Task addOnFailureListener(Executor executor, FailureListener listener) {
    return addListener(executor, task -> {
      if (task.isComplete() && !task.isCanceled() && task.getException() != null) {
        listener.onFailure(task.getException());
      }
    });
  }

  /** Delivers the queued listeners if this task has completed (they wait otherwise). */
  public final void flush() {
    synchronized (lock) {
      if (!complete) {
        return;
      }
    }
    listeners.flush(this);
  }

  /** The listeners waiting for a task, each with its executor; flushed once the task completes. */
  public static final class ListenerQueue {
    private final Object lock = new Object();
    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();

    public final void add(Executor executor, CompleteListener listener) {
      synchronized (lock) {
        queue.add(new Object[] {executor, listener});
      }
    }

    /** Queues a listener that dispatches to its own executor (run directly on flush). */
    public final void enqueue(CompleteListener listener) {
      add(Runnable::run, listener);
    }

    public final void flush(Task task) {
      while (true) {
        Object[] entry;
        synchronized (lock) {
          entry = queue.poll();
        }
        if (entry == null) {
          return;
        }
        CompleteListener listener = (CompleteListener) entry[1];
        ((Executor) entry[0]).execute(() -> listener.onComplete(task));
      }
    }
  }
}
