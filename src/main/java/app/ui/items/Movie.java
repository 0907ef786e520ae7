/*
 * Holds one film's details, four numbers and sixteen text fields such as titles, credits, dates
 * and image and trailer links, and moves them between Android components through a Parcel.
 * writeToParcel writes the ints id, year, runtime and rating first and then the strings in a fixed
 * order, and MovieCreator reads them back in exactly that order; because the parcel stores values
 * without names, a field added, removed or moved here must change there too.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class Movie implements Parcelable {

    public static final MovieCreator CREATOR = new MovieCreator();
    public String backdropUrl;
    public String cast;
    public String country;
    public String director;
    public String genres;
    public int id;
    public String originalTitle;
    public String overview;
    public String posterUrl;
    /**
     * Kept as text and never parsed into a date here.
     */
    public String releaseDate;
    public int runtime;
    public int rating;
    public String status;
    public String studio;
    public String tagline;
    public String title;
    public String trailerUrl;
    public String websiteUrl;
    public String writers;
    public int year;

    public Movie() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeInt(this.year);
        parcel.writeInt(this.runtime);
        parcel.writeInt(this.rating);
        parcel.writeString(this.title);
        parcel.writeString(this.originalTitle);
        parcel.writeString(this.tagline);
        parcel.writeString(this.overview);
        parcel.writeString(this.genres);
        parcel.writeString(this.director);
        parcel.writeString(this.writers);
        parcel.writeString(this.cast);
        parcel.writeString(this.studio);
        parcel.writeString(this.country);
        parcel.writeString(this.status);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.posterUrl);
        parcel.writeString(this.backdropUrl);
        parcel.writeString(this.trailerUrl);
        parcel.writeString(this.websiteUrl);
    }
}
