/*
 * Holds an episode's number, season, text fields and image link, and parcels them as two ints then
 * four strings. EpisodeCreator must read them in this same order, since swapping number and
 * season, for example, would silently exchange the two values.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class Episode implements Parcelable {

    public static final EpisodeCreator CREATOR = new EpisodeCreator();
    public String description;
    public String imageUrl;
    public int number;
    public int season;
    public String subtitle;
    public String title;

    public Episode() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.number);
        parcel.writeInt(this.season);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
    }
}
