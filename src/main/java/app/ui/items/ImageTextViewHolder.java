package app.ui.items;

import K1.a0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextViewHolder extends a0_2 {

    public final View itemView;
    public final ImageView image;
    public final TextView label;

    /**
     * Resolves both child views once. The layout must give imageView as an ImageView and titleText
     * as a TextView, or a cast throws.
     */
    public ImageTextViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View viewById = itemView.findViewById(R.id.imageView);
        D7.h_2.e(viewById, "findViewById(...)");
        this.image = (ImageView) viewById;
        View viewById2 = itemView.findViewById(R.id.titleText);
        D7.h_2.e(viewById2, "findViewById(...)");
        this.label = (TextView) viewById2;
    }
}
