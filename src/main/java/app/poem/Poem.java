package app.poem;

import kotlin.jvm.internal.Intrinsics;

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
    /** Poet description (poet table) on catalogue and poet rows. */
    public String description;
    /** Id of the poet's element in json/ganjor_bio.json. */
    public int bioId;

    public void setId(int id) { this.id = id; }

    public void setCatId(int catId) { this.catId = catId; }

    /** The poet id is kept in position. */
    public void setPoetId(int poetId) { this.position = poetId; }

    /** Parent category (cat.parent_id) or verse position, kept in weight. */
    public void setWeight(int weight) { this.weight = weight; }

    public void setTitle(String title) { this.title = title; }

    public void setUrl(String url) { this.url = url; }

    /** The poet table's description; PoetActivity shows the same text as the poet row's url (subtitle, biography sheet). */
    public void setDescription(String description) { this.description = description; this.url = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is id, position, catId, weight, the strings, bioId. catId goes third although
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
        parcel.writeString(description);
        parcel.writeInt(bioId);
    }
}
