/*
 * Parcelable wrapping a single int. writeToParcel writes value between calls on
 * com.bumptech.glide.c_2, passing 2 and 4 to d0, and CREATOR is a ParcelCreator built with 1.
 */
package ads;

import Y4.a_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends a_2 {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new ParcelCreator(1);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int a0 = com.bumptech.glide.c_2.a0(dest, 20293);
        com.bumptech.glide.c_2.d0(dest, 2, 4);
        dest.writeInt(this.value);
        com.bumptech.glide.c_2.c0(dest, a0);
    }
}
