/*
 * Holds a row's thumbnail image and card views; the constructor leaves both null, so whoever
 * creates it must assign them before binding.
 */
package app.wallpapers;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public final class GridThumbnailHolder extends ViewHolder {
    public ImageView thumbnail;
    public CardView card;

    public GridThumbnailHolder(View view) {
        super(view);
    }
}
