/*
 * Rebuilds a Book from a Parcel by reading six ints, six strings and a final int in exactly the
 * order Book.writeToParcel writes them; a shift on either side would put values into the wrong
 * fields. Each string is checked for null, so a parcel holding a null string fails here instead of
 * leaving a field unset. newArray returns a Book[] of the requested size.
 */
package library;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BookCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Book book = new Book();
        book.id = parcel.readInt();
        book.volume = parcel.readInt();
        book.chapter = parcel.readInt();
        book.section = parcel.readInt();
        book.page = parcel.readInt();
        book.index = parcel.readInt();
        String title = parcel.readString();
        Intrinsics.checkNotNull(title);
        book.title = title;
        String author = parcel.readString();
        Intrinsics.checkNotNull(author);
        book.author = author;
        String link = parcel.readString();
        Intrinsics.checkNotNull(link);
        book.link = link;
        String description = parcel.readString();
        Intrinsics.checkNotNull(description);
        book.description = description;
        String genre = parcel.readString();
        Intrinsics.checkNotNull(genre);
        book.genre = genre;
        String rate = parcel.readString();
        Intrinsics.checkNotNull(rate);
        book.rate = rate;
        book.pageCount = parcel.readInt();
        return book;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Book[i];
    }
}
