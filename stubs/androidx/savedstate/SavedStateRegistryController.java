// Stand-in for androidx.savedstate.SavedStateRegistryController: holds the state restored into an owner's registry.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistryController {
    /** The state last restored (null before any restore). */
    public Bundle restoredState;
    public boolean restored;

    public void performRestore(Bundle savedState) {
        restoredState = savedState;
        restored = true;
    }
}
