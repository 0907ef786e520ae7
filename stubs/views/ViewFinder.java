// Stand-in for androidx.viewbinding.ViewBindings under the name the generated bindings of the first commit import
// (views.ViewFinder; a./util./viewutil.ViewFinder point here too). All members are ViewBindings.findChildViewById.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
  private ViewFinder() {}

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  /** findChildViewById under another name the callers use. */
  public static <T extends View> T findChildView(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  /** findChildViewById under another name the callers use. */
  public static <T extends View> T findChild(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  /** findChildViewById under another name the callers use. */
  public static <T extends View> T findView(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  /** findChildViewById under another name the callers use. */
  public static <T extends View> T findViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
