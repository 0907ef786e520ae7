/*
 * A wallpaper entry of an index, a name and a title that can travel in a Parcel; writeToParcel
 * writes the three fields in that order, and WallpaperItemCreator must read them back in the same
 * order.
 */
package app.wallpapers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class WallpaperItem implements Parcelable {

    public static final WallpaperItemCreator CREATOR = new WallpaperItemCreator();
    public int index;
    public String name;
    public String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(index);
        dest.writeString(name);
        dest.writeString(title);
    }
}
