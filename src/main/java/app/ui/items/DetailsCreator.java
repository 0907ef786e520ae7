/*
 * Rebuilds a Details from a Parcel written by Details.writeToParcel, reading each value in the
 * order it was written, so adding or moving a field needs the same change in both files.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        Details details = new Details();
        details.count = parcel.readInt();
        details.rank = parcel.readInt();
        details.title = parcel.readString();
        details.subtitle = parcel.readString();
        details.description = parcel.readString();
        details.imageUrl = parcel.readString();
        details.websiteUrl = parcel.readString();
        details.trailerUrl = parcel.readString();
        details.infoUrl = parcel.readString();
        return details;
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed as Details[] so the framework gets arrays of the right element type.
        return new Details[i];
    }
}
