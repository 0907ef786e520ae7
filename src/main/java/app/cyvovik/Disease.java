/*
 * Carries one disease row between components by writing id, nameFa, nameEn and content into a
 * Parcel, which DiseaseCreator reads back in that same order.
 */
package app.cyvovik;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Disease implements Parcelable {

    public int id;
    public String nameFa;
    public String nameEn;
    public String content;
    public static final DiseaseCreator CREATOR = new DiseaseCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in DiseaseCreator.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.nameFa);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.content);
    }
}
