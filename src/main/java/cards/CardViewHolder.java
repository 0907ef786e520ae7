/*
 * Holds one menu row's view for a RecyclerView. The constructor leaves title, summary and icon
 * null, so whoever binds the row must set them.
 */
package cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A menu row: title, summary and icon. */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView summary;
    public ImageView icon;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
