/*
 * Holds the image and text views of one date list row; the constructor assigns none of them, so
 * the code that creates the holder must set them before they are used.
 */
package app.ui.dates;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DateViewHolder extends ViewHolder {
    public ImageView bookmarkView;
    public TextView dateView;
    public TextView timeView;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView iconView;
    public ImageView imageView;

    public DateViewHolder(View view) {
        super(view);
    }
}
