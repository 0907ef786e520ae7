/*
 * Finds a gallery row's caption text view and thumbnail image view once, when the holder is built,
 * so binding a photo only has to set the text and the image.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.obbefen.persepoliscalendar.R;

/** Row of a poet's photo gallery (layout gallery_item): caption and photo. */
public final class GalleryViewHolder extends ViewHolder {
    public final View view;
    public final TextView titleView;
    public final ImageView imageView;

    public GalleryViewHolder(View view) {
        super(view);
        this.view = view;
        this.titleView = view.findViewById(R.id.text);
        this.imageView = view.findViewById(R.id.thumbnail);
    }
}
