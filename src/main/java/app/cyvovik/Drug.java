/*
 * Carries one drug record between components: an int id plus fifteen text fields, each filled from
 * one column of the daroha table by DrugDatabaseHelper. writeToParcel emits the id and then the
 * strings in declaration order, and DrugCreator must read them back in exactly that order.
 */
package app.cyvovik;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Drug implements Parcelable {

    public int id;
    public String nameTejary;
    public String genericGroup;
    public String therapeuticGroup;
    public String persianName;
    public String dosageForm;
    public String commonUse;
    public String usageUses;
    public String dosage;
    public String contraindications;
    public String sideEffects;
    public String precautions;
    public String education;
    public String description;
    public String specialConditions;
    public String notes;
    public static final DrugCreator CREATOR = new DrugCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Adding, removing or reordering a field here shifts every later read in DrugCreator, so
        // both lists must change together.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.nameTejary);
        parcel.writeString(this.genericGroup);
        parcel.writeString(this.therapeuticGroup);
        parcel.writeString(this.persianName);
        parcel.writeString(this.dosageForm);
        parcel.writeString(this.commonUse);
        parcel.writeString(this.usageUses);
        parcel.writeString(this.dosage);
        parcel.writeString(this.contraindications);
        parcel.writeString(this.sideEffects);
        parcel.writeString(this.precautions);
        parcel.writeString(this.education);
        parcel.writeString(this.description);
        parcel.writeString(this.specialConditions);
        parcel.writeString(this.notes);
    }
}
