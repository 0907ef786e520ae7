/*
 * Rebuilds a Recipe from a Parcel and allocates typed Recipe arrays for Android's parcel handling.
 */
package app.recipes;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecipeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Recipe recipe = new Recipe();
        // Reads must follow Recipe.writeToParcel exactly: two ints, then eight strings in the same
        // field order.
        recipe.id = parcel.readInt();
        recipe.fav = parcel.readInt();
        recipe.title = parcel.readString();
        recipe.content = parcel.readString();
        recipe.more = parcel.readString();
        recipe.subject = parcel.readString();
        recipe.imgAdrs = parcel.readString();
        recipe.prepareTime = parcel.readString();
        recipe.cookTime = parcel.readString();
        recipe.nafar = parcel.readString();
        return recipe;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a Recipe array of size i with every slot null.
        return new Recipe[i];
    }
}
