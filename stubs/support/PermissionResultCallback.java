// Stand-in for the merged Parcelable.ClassLoaderCreator named support.PermissionResultCallback by calendar/state/CalendarSavedState: kind 9 = androidx.viewpager2 ViewPager2.SavedState (recycler view id, current item, adapter state, read in the order writeToParcel writes them).
package support;

import android.os.Parcel;
import android.os.Parcelable;

import calendar.state.CalendarSavedState;

public final class PermissionResultCallback implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        CalendarSavedState state = new CalendarSavedState(source, loader);
        state.firstValue = source.readInt();
        state.secondValue = source.readInt();
        state.nestedState = source.readParcelable(loader);
        return state;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new CalendarSavedState[size];
    }
}
