package icons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A tile row: title, icon and (tools tiles) the card that takes the tap. */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;
    public View card;

    public IconViewHolder(View itemView) {
        super(itemView);
    }
}
