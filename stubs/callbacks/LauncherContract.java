// Stand-in for androidx.fragment's registry getter of Fragment.registerForActivityResult (the Function<Void,
// ActivityResultRegistry> it passes to prepareCallInternal) under the callers' name callbacks.LauncherContract
// (kind 26, the only one made): the host activity's ActivityResultRegistry.
package callbacks;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;

public final class LauncherContract {
  private final Fragment fragment;

  public LauncherContract(int kind, Fragment fragment) {
    this.fragment = fragment;
  }

  public ActivityResultRegistry apply(Void input) {
    return fragment.requireActivity().getActivityResultRegistry();
  }
}
