// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (a fragment's view lifecycle owner), under the callers' name.
package androidx.fragment.app;

import androidx.savedstate.SavedStateRegistryController;

public final class X_2 {
    /** The library's savedStateRegistryController; only ever called by this letter. */
    public final SavedStateRegistryController H = new SavedStateRegistryController();
}
