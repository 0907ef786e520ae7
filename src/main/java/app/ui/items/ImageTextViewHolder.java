/*
 * Caches the image and text label of one list row when the holder is created, so that an adapter
 * can bind a picture and caption without searching the view tree again. Construction throws if the
 * row layout lacks either view id.
 */
package app.ui.items;
import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextViewHolder extends ViewHolder {

    public final View itemView;
    public final ImageView image;
    public final TextView label;

    public ImageTextViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View viewById = itemView.findViewById(R.id.imageView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.image = (ImageView) viewById;
        View viewById2 = itemView.findViewById(R.id.titleText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.label = (TextView) viewById2;
    }
}
