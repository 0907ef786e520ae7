/*
 * Rebuilds a WordEntry from a Parcel for Android's Parcelable mechanism, reading the fields in the
 * order writeToParcel wrote them.
 */
package app.dictionary;

import android.os.Parcel;
import android.os.Parcelable;

public final class WordEntryCreator implements Parcelable.Creator<WordEntry> {

  @Override
  public final WordEntry createFromParcel(final Parcel parcel) {
    WordEntry wordEntry = new WordEntry();
    wordEntry.id = parcel.readInt();
    wordEntry.word = parcel.readString();
    wordEntry.meaning = parcel.readString();
    return wordEntry;
  }

  @Override
  public final WordEntry[] newArray(final int size) {
    // The array elements start out null.
    return new WordEntry[size];
  }
}
