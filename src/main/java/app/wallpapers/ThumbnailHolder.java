/*
 * Holder whose thumbnail and card views start null; HomeAdapter's onCreateViewHolder assigns both
 * for modes 0 and 1 before any bind reads them.
 */
package app.wallpapers;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public final class ThumbnailHolder extends ViewHolder {
    public ImageView thumbnail;
    public CardView card;

    public ThumbnailHolder(View view) {
        super(view);
    }
}
