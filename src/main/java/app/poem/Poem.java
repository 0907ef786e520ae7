package app.poem;

import internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Poem implements Parcelable {
    public static final PoemCreator CREATOR = new PoemCreator();

    public int id;
    public int catId;
    public int position;
    public int weight;
    public String title;
    public String url;
    public String author;
    public String date;
    public String tag;
    public String source;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is id, position, catId, weight, then the strings. catId goes third although
        // it is declared second, and PoemCreator must follow the same order.
        Intrinsics.checkNotNullParameter(parcel, "dest");

        parcel.writeInt(id);
        parcel.writeInt(position);
        parcel.writeInt(catId);
        parcel.writeInt(weight);
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeString(author);
        parcel.writeString(date);
        parcel.writeString(tag);
        parcel.writeString(source);
    }
}
