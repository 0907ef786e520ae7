/*
 * Rebuilds a WallpaperItem from a Parcel by reading index, name and title in the order
 * writeToParcel wrote them, since any mismatch would shift every field; newArray supplies typed
 * arrays for Parcel array reads.
 */
package app.wallpapers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class WallpaperItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        WallpaperItem item = new WallpaperItem();
        item.index = parcel.readInt();
        item.name = parcel.readString();
        item.title = parcel.readString();
        return item;
    }

    @Override
    public final Object[] newArray(int size) {
        return new WallpaperItem[size];
    }
}
