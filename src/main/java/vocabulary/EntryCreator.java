/*
 * Rebuilds an Entry by reading id, model, title and content in the exact order Entry.writeToParcel
 * writes them; newArray returns an Entry array of the given size.
 */
package vocabulary;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Entry entry = new Entry();
        entry.id = parcel.readInt();
        entry.model = parcel.readInt();
        entry.title = parcel.readString();
        entry.content = parcel.readString();
        return entry;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Entry[size];
    }
}
