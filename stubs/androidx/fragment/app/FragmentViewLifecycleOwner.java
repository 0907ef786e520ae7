// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (a fragment's view lifecycle owner): the saved-state controller its view state is restored into.
package androidx.fragment.app;

import androidx.savedstate.SavedStateRegistryController;

public final class FragmentViewLifecycleOwner {
    public final SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
}
