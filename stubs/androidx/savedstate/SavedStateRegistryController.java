// Stand-in for androidx.savedstate.SavedStateRegistryController: holds the state restored into an owner's registry.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistryController {
    /** The state last restored (null before any restore). */
    public Bundle restoredState;
    public boolean restored;

    /** performRestore(Bundle); only ever called by this letter. */
    public void l(Bundle savedState) {
        restoredState = savedState;
        restored = true;
    }
}
