/*
 * Rebuilds a Movie from a Parcel by reading the four ints and sixteen strings in the order
 * Movie.writeToParcel wrote them. For example, the fifth value read is the title, because four
 * ints precede it; reading a string before the ints are consumed would shift every later field.
 * Each new Movie starts empty, so any field left unread keeps zero or null.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class MovieCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        Movie movie = new Movie();
        movie.id = parcel.readInt();
        movie.year = parcel.readInt();
        movie.runtime = parcel.readInt();
        movie.rating = parcel.readInt();
        movie.title = parcel.readString();
        movie.originalTitle = parcel.readString();
        movie.tagline = parcel.readString();
        movie.overview = parcel.readString();
        movie.genres = parcel.readString();
        movie.director = parcel.readString();
        movie.writers = parcel.readString();
        movie.cast = parcel.readString();
        movie.studio = parcel.readString();
        movie.country = parcel.readString();
        movie.status = parcel.readString();
        movie.releaseDate = parcel.readString();
        movie.posterUrl = parcel.readString();
        movie.backdropUrl = parcel.readString();
        movie.trailerUrl = parcel.readString();
        movie.websiteUrl = parcel.readString();
        return movie;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Movie[i];
    }
}
