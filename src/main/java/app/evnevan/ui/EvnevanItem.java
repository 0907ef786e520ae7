/*
 * Holds one rate row and flattens it into a Parcel, from which EvnevanItemCreator rebuilds it.
 */
package app.evnevan.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EvnevanItem implements Parcelable {
    /**
     * Parcelable requires a public static field named CREATOR for unparcelling.
     */
    public static final EvnevanItemCreator CREATOR = new EvnevanItemCreator();
    public int change;
    public int id;
    public String note;
    public String timestamp;
    public String title;
    public int secondValue;
    public int thirdValue;
    public int value;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeInt(this.secondValue);
        dest.writeInt(this.thirdValue);
        dest.writeInt(this.value);
        dest.writeInt(this.change);
        dest.writeString(this.title);
        dest.writeString(this.timestamp);
        dest.writeString(this.note);
    }
}
