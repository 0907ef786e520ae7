/*
 * Rebuilds a DictionaryEntry from a Parcel by reading id, fav, title and content in the order
 * writeToParcel wrote them. Changing either side alone misaligns every field after the change.
 */
package app.dictionary2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        DictionaryEntry entry = new DictionaryEntry();
        entry.id = parcel.readInt();
        entry.fav = parcel.readInt();
        entry.title = parcel.readString();
        entry.content = parcel.readString();
        return entry;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DictionaryEntry[size];
    }
}
