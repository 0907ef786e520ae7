// Stand-in for androidx.work's Deferred.asListenableFuture completion handler (ListenableFutureKt) under the callers'
// obfuscated name D1.b_2 (kind 0, the only one made; the kind argument is not read): passes the Deferred's outcome to the Completer.
package D1;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import w.h_2;

public final class b_2 implements Function1<Throwable, Unit> {
  private final h_2<Object> completer;
  private final Deferred<?> deferred;

  @SuppressWarnings("unchecked")
  public b_2(h_2<?> completer, int kind, Deferred<?> deferred) {
    this.completer = (h_2<Object>) completer;
    this.deferred = deferred;
  }

  @Override
  public Unit invoke(Throwable cause) {
    if (cause != null) {
      if (cause instanceof CancellationException) {
        completer.setCancelled();
      } else {
        completer.setException(cause);
      }
    } else {
      completer.set(deferred.getCompleted());
    }
    return Unit.INSTANCE;
  }
}
