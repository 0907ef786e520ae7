// Stand-in for androidx.concurrent.futures.ResolvableFuture under the callers' obfuscated name w.k_2: a future
// completed from outside (set / setException), built on Guava's AbstractFuture.
package w;

import com.google.common.util.concurrent.AbstractFuture;

public class k_2<V> extends AbstractFuture<V> {
  public k_2() {}

  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  /** setException (only ever called by this name). */
  public boolean j(Throwable throwable) {
    return setException(throwable);
  }
}
