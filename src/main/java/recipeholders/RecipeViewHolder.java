/*
 * Caches the three child views of a recipe row once, when the holder is created, so binding a
 * recycled row needs no further lookups.
 */
package recipeholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** Row of layout recipe_item (a recipe in a list: title, course, photo). */
public final class RecipeViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView titleView;
    public final TextView subjectView;
    public final ImageView imageView;

    public RecipeViewHolder(View view) {
        super(view);
        this.view = view;
        // findViewById returns null when the inflated layout has no view with that id, so each
        // field may be null if the layout changes.
        this.titleView = view.findViewById(R.id.recipe_row_title);
        this.subjectView = view.findViewById(R.id.recipe_row_subject);
        this.imageView = view.findViewById(R.id.recipe_row_image);
    }
}
