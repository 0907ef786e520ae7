/*
 * Carries a titled item with a rank, a count, a description and several links between Android
 * components by writing itself into a Parcel, and DetailsCreator rebuilds it by reading the same
 * fields back. The two ints come first, then the seven strings, and both classes must keep this
 * exact order because a parcel stores values without names.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class Details implements Parcelable {

    public static final DetailsCreator CREATOR = new DetailsCreator();
    public int count;
    public String description;
    public String imageUrl;
    public String infoUrl;
    public int rank;
    public String subtitle;
    public String title;
    public String trailerUrl;
    public String websiteUrl;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.count);
        parcel.writeInt(this.rank);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.websiteUrl);
        parcel.writeString(this.trailerUrl);
        parcel.writeString(this.infoUrl);
    }
}
