/*
 * Carries a side sheet behavior's h value across view state saving and restoring. The behavior
 * constructor copies h when state is saved. writeToParcel appends it after the superclass data,
 * and the parcel constructor reads it back in that same order.
 */
package sidesheet;

import parcel.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.ViewSavedState;

public final class SideSheetSavedState extends ViewSavedState {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR
            = new StateCreator(8);
    public final int lastState;

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior<?> sideSheetBehavior) {
        super(absSavedState);
        lastState = sideSheetBehavior.h;
    }

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // This value must be read after the superclass has consumed its part of the parcel,
        // matching the order in writeToParcel.
        lastState = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(lastState);
    }
}
