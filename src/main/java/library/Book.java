/*
 * Holds one book's position numbers, text details and page count, and carries them between
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and BookCreator
 * reads them back in that same order, so adding, removing or reordering a field needs the same
 * change on both sides. String fields start null and act as must-set properties: the getters and
 * writeToParcel throw if one is still unset.
 */
package library;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Book implements Parcelable {
    /**
     * Android finds this public static field by its name CREATOR when it rebuilds Book objects
     * from a Parcel.
     */
    public static final BookCreator CREATOR = new BookCreator();
    public int id;
    public int volume;
    public int chapter;
    public int section;
    public int page;
    public int index;
    public String title;
    public String author;
    public String link;
    public String description;
    public String genre;
    public String rate;
    public int pageCount;

    public final String getAuthor() {
        String value = this.author;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("author");
        throw null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getLink() {
        String value = this.link;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("link");
        throw null;
    }

    public final String getRate() {
        String value = this.rate;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rate");
        throw null;
    }

    public final String getTitle() {
        String value = this.title;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    /**
     * Returns the title, so it throws like getTitle when the title was never set.
     */
    public final String toString() {
        return getTitle();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeInt(this.volume);
        parcel.writeInt(this.chapter);
        parcel.writeInt(this.section);
        parcel.writeInt(this.page);
        parcel.writeInt(this.index);
        // A missing string stops the write partway through, after the six ints are already in the
        // parcel.
        parcel.writeString(getTitle());
        parcel.writeString(getAuthor());
        parcel.writeString(getLink());
        String descriptionValue = this.description;
        if (descriptionValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        parcel.writeString(descriptionValue);
        String genreValue = this.genre;
        if (genreValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genre");
            throw null;
        }
        parcel.writeString(genreValue);
        parcel.writeString(getRate());
        parcel.writeInt(this.pageCount);
    }
}
