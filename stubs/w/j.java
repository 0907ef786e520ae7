// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture under the callers' obfuscated name
// w.j: the future handed out by CallbackToFutureAdapter, completed through its Completer (w.h_2).
package w;

import com.google.common.util.concurrent.ListenableFuture;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class j<T> implements ListenableFuture<T> {
  private final WeakReference<h_2<T>> completerWeakReference;
  /** The delegate future (delegate; read by this name). */
  public final k_2<T> E = new k_2<>();

  public j(h_2<T> completer) {
    this.completerWeakReference = new WeakReference<>(completer);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    h_2<T> completer = completerWeakReference.get();
    boolean cancelled = E.cancel(mayInterruptIfRunning);
    if (cancelled && completer != null) {
      completer.fireCancellationListeners();
    }
    return cancelled;
  }

  boolean cancelWithoutNotifyingCompleter(boolean mayInterruptIfRunning) {
    return E.cancel(mayInterruptIfRunning);
  }

  boolean set(T value) {
    return E.set(value);
  }

  boolean setException(Throwable t) {
    return E.setException(t);
  }

  @Override
  public boolean isCancelled() {
    return E.isCancelled();
  }

  @Override
  public boolean isDone() {
    return E.isDone();
  }

  @Override
  public T get() throws InterruptedException, ExecutionException {
    return E.get();
  }

  @Override
  public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return E.get(timeout, unit);
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    E.addListener(listener, executor);
  }

  /**
   * The text shows no completer tag here, unlike androidx, whose delegate future prints the
   * completer's tag while pending.
   */
  @Override
  public String toString() {
    return E.toString();
  }
}
