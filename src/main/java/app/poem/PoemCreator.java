package app.poem;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields in exactly the order Poem.writeToParcel writes them: four ints, seven strings, then bioId.
 * Reordering either side shifts every later value.
 */
public final class PoemCreator implements Parcelable.Creator<Poem> {
    @Override
    public Poem createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        Poem poem = new Poem();
        poem.id = parcel.readInt();
        poem.position = parcel.readInt();
        poem.catId = parcel.readInt();
        poem.weight = parcel.readInt();
        poem.title = parcel.readString();
        poem.url = parcel.readString();
        poem.author = parcel.readString();
        poem.date = parcel.readString();
        poem.tag = parcel.readString();
        poem.source = parcel.readString();
        poem.description = parcel.readString();
        poem.bioId = parcel.readInt();

        return poem;
    }

    @Override
    public Poem[] newArray(int size) {
        return new Poem[size];
    }
}
