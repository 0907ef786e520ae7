/*
 * Reads an Entry back from a Parcel in the order Entry.writeToParcel wrote it: number, then title,
 * subtitle and note; any mismatch would put values into the wrong fields.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        Entry entry = new Entry();
        entry.number = parcel.readInt();
        entry.title = parcel.readString();
        entry.subtitle = parcel.readString();
        entry.note = parcel.readString();
        return entry;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Entry[i];
    }
}
