/*
 * Mutable row record that parcels id, model, title and content in that order; EntryCreator reads
 * them back in the same order, so the two must change together.
 */
package vocabulary;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Entry implements Parcelable {
    public static final EntryCreator CREATOR = new EntryCreator();
    public String content;
    public int id;
    public int model;
    public String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws, reported under the name dest.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeInt(this.model);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
    }
}
