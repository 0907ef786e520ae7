package app.evnevan.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds a EvnevanItem from a parcel. The reads must follow the order of writeToParcel exactly:
 * five ints, then title, timestamp and note. Otherwise fields shift into each other.
 */
public final class EvnevanItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        EvnevanItem evnevanItem = new EvnevanItem();
        evnevanItem.id = parcel.readInt();
        evnevanItem.secondValue = parcel.readInt();
        evnevanItem.thirdValue = parcel.readInt();
        evnevanItem.value = parcel.readInt();
        evnevanItem.change = parcel.readInt();
        evnevanItem.title = parcel.readString();
        evnevanItem.timestamp = parcel.readString();
        evnevanItem.note = parcel.readString();
        return evnevanItem;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new EvnevanItem[i];
    }
}
