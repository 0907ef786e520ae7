// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate under the callers' obfuscated
// name a0.b_2: holds what the preferences DataStore of that name is built from (no caller reads it).
package a0;

import N3.e_2;
import android.content.Context;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
  public final String name;
  public final e_2<?> corruptionHandler;
  public final Function1<Context, List<Object>> produceMigrations;
  public final CoroutineScope scope;

  public b_2(String name, e_2<?> corruptionHandler, Function1<Context, List<Object>> produceMigrations, CoroutineScope scope) {
    this.name = name;
    this.corruptionHandler = corruptionHandler;
    this.produceMigrations = produceMigrations;
    this.scope = scope;
  }
}
