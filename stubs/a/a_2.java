// Stand-in for androidx.viewbinding.ViewBindings under its obfuscated name a.a_2, as the callers name it.
package a;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class a_2 {
  private a_2() {}

  /** j = ViewBindings.findChildViewById (only ever called by this name). */
  public static <T extends View> T j(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
