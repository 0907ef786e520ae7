package vocabulary;

import D7.h_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        h_2.f(parcel, "parcel");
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
