/*
 * Holds a numbered entry with a title, subtitle and note, and writes itself to a Parcel as one int
 * followed by three strings, the order EntryCreator reads back; null strings are kept because
 * Parcel.writeString accepts null.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class Entry implements Parcelable {

    public static final EntryCreator CREATOR = new EntryCreator();
    public int number;
    public String note;
    public String subtitle;
    public String title;

    public Entry() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.number);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.note);
    }
}
