/*
 * Holds one recipe row's fields and writes them into a Parcel in a fixed order that RecipeCreator
 * reads back.
 */
package app.recipes;

import android.os.Parcel;
import android.os.Parcelable;

public final class Recipe implements Parcelable {
    public String content;
    public String cookTime;
    public int fav;
    public int id;
    public String imgAdrs;
    public String more;
    public String nafar;
    public String prepareTime;
    public String subject;
    public String title;

    /**
     * Android looks up a static field named CREATOR to rebuild parcelled instances.
     */
    public static final RecipeCreator CREATOR = new RecipeCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // This write order must match the read order in RecipeCreator.createFromParcel; swapping
        // two lines would shift every later value into the wrong field.
        dest.writeInt(this.id);
        dest.writeInt(this.fav);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.more);
        dest.writeString(this.subject);
        dest.writeString(this.imgAdrs);
        dest.writeString(this.prepareTime);
        dest.writeString(this.cookTime);
        dest.writeString(this.nafar);
    }
}
