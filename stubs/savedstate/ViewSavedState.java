// Stand-in for androidx.customview.view.AbsSavedState (sidesheet/SideSheetSavedState's base): the framework's AbsSavedState.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extends the framework AbsSavedState, unlike androidx's AbsSavedState, which implements
 * Parcelable itself and is no subclass of it.
 */
public abstract class ViewSavedState extends android.view.AbsSavedState {
    protected ViewSavedState(Parcelable superState) {
        super(superState);
    }

    protected ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
