/*
 * Parcelable record for one dictionary row: id, fav, title and content. writeToParcel writes them
 * in that order, and EntryCreator must read them back in exactly the same order.
 */
package app.dictionary2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DictionaryEntry implements Parcelable {
    public static final EntryCreator CREATOR = new EntryCreator();
    public int id;
    public int fav;
    public String title;
    public String content;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeInt(this.fav);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
    }
}
