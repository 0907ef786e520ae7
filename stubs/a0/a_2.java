// Stand-in for androidx.datastore.preferences' default produceMigrations lambda ({ emptyList() }) under the callers'
// obfuscated name a0.a_2 (instance E).
package a0;

import android.content.Context;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Context, List<Object>> {
  /** The single instance. */
  public static final a_2 E = new a_2();

  private a_2() {}

  @Override
  public List<Object> invoke(Context context) {
    return CollectionsKt.emptyList();
  }
}
