/*
 * Rebuilds a Disease from a Parcel by reading the int id and three strings in the exact order
 * Disease.writeToParcel wrote them, and newArray supplies typed Disease arrays for the framework.
 */
package app.cyvovik;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiseaseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Disease disease = new Disease();
        disease.id = parcel.readInt();
        disease.nameFa = parcel.readString();
        disease.nameEn = parcel.readString();
        disease.content = parcel.readString();
        return disease;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Disease[size];
    }
}
