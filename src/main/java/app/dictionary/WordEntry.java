/*
 * Carries one dictionary row (id, word and meaning) and writes it into a Parcel so it can pass
 * between Android components. Its column name constants are shared by every helper's queries.
 */
package app.dictionary;

import android.os.Parcel;
import android.os.Parcelable;

public final class WordEntry implements Parcelable {

  public static final String COLUMN_ID = "id";
  public static final String COLUMN_WORD = "word";
  public static final String COLUMN_MEANING = "meaning";
  public static final WordEntryCreator CREATOR = new WordEntryCreator();
  public int id;
  public String word;
  public String meaning;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
    // The write order is id, word, meaning, and WordEntryCreator must read the fields back in this
    // same order.
    dest.writeInt(id);
    dest.writeString(word);
    dest.writeString(meaning);
  }
}
