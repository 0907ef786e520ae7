package recipeholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** Row of layout preview_item (a recipe category: label and photo; the whole row is clickable). */
public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView titleView;
    public final ImageView imageView;
    public final View clickView;

    public PreviewViewHolder(View view) {
        super(view);
        this.view = view;
        this.titleView = view.findViewById(R.id.recipe_row_title);
        this.imageView = view.findViewById(R.id.recipe_row_image);
        this.clickView = view;
    }
}
