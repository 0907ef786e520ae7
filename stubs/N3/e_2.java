// Stand-in for androidx.datastore.core.handlers.ReplaceFileCorruptionHandler under the callers' obfuscated name
// N3.e_2 (app.util2.AppUtils.createNamedScope's parameter type; nothing makes one).
package N3;

import kotlin.jvm.functions.Function1;

public final class e_2<T> {
  /** produceNewData: the value that replaces corrupt data. */
  public final Function1<? super Throwable, ? extends T> produceNewData;

  public e_2(Function1<? super Throwable, ? extends T> produceNewData) {
    this.produceNewData = produceNewData;
  }
}
