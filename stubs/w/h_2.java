// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under the callers' obfuscated name
// w.h_2: completes the future (w.j) it was made for. Fields a/b/c are tag/future/cancellationFuture.
package w;

public final class h_2<T> {
  /** tag (shown when the future is printed). */
  public Object a;
  /** future. */
  public j<T> b;
  /** cancellationFuture (set when the future is cancelled). */
  public k_2<Void> c = new k_2<>();
  private boolean attemptedSetting;

  public h_2() {}

  public boolean set(T value) {
    attemptedSetting = true;
    j<T> localFuture = b;
    boolean wasSet = localFuture != null && localFuture.set(value);
    if (wasSet) {
      setCompletedNormally();
    }
    return wasSet;
  }

  public boolean setCancelled() {
    attemptedSetting = true;
    j<T> localFuture = b;
    boolean wasSet = localFuture != null && localFuture.cancelWithoutNotifyingCompleter(true);
    if (wasSet) {
      setCompletedNormally();
    }
    return wasSet;
  }

  public boolean setException(Throwable t) {
    attemptedSetting = true;
    j<T> localFuture = b;
    boolean wasSet = localFuture != null && localFuture.setException(t);
    if (wasSet) {
      setCompletedNormally();
    }
    return wasSet;
  }

  void fireCancellationListeners() {
    a = null;
    b = null;
    c.set(null);
  }

  private void setCompletedNormally() {
    a = null;
    b = null;
    c = null;
  }
}
