/*
 * Rebuilds a Drug from a Parcel by reading the int id and then fifteen strings, one per field, in
 * the order Drug.writeToParcel wrote them. newArray gives typed Drug arrays.
 */
package app.cyvovik;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DrugCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Drug drug = new Drug();
        // Reads are positional. Every slot after the id is a string, so a string read in the wrong
        // slot lands in the wrong field without any error.
        drug.id = parcel.readInt();
        drug.nameTejary = parcel.readString();
        drug.genericGroup = parcel.readString();
        drug.therapeuticGroup = parcel.readString();
        drug.persianName = parcel.readString();
        drug.dosageForm = parcel.readString();
        drug.commonUse = parcel.readString();
        drug.usageUses = parcel.readString();
        drug.dosage = parcel.readString();
        drug.contraindications = parcel.readString();
        drug.sideEffects = parcel.readString();
        drug.precautions = parcel.readString();
        drug.education = parcel.readString();
        drug.description = parcel.readString();
        drug.specialConditions = parcel.readString();
        drug.notes = parcel.readString();
        return drug;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Drug[size];
    }
}
