/*
 * Keeps a view's saved state together with two ints and one nested Parcelable, so all of them can
 * be written to a Parcel and read back when the view is restored.
 */
package calendar.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import support.PermissionResultCallback;

public final class CalendarSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CalendarSavedState> CREATOR = new PermissionResultCallback(9);
    public int firstValue;
    public int secondValue;
    public Parcelable nestedState;

    /**
     * Reads the base state, firstValue, secondValue and then nestedState, in the same order that
     * writeToParcel writes them. If either order changes, the values are restored into the wrong
     * fields.
     */
    public CalendarSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        this.nestedState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeInt(this.firstValue);
        destination.writeInt(this.secondValue);
        destination.writeParcelable(this.nestedState, flags);
    }

    /**
     * Used when saving. The three extra fields keep 0, 0 and null until something assigns them.
     */
    public CalendarSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
