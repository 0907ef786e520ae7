/*
 * Holds the views of one diary list row: three text fields and three icons. The constructor
 * assigns none of them, so they are null until whoever creates the holder sets them.
 */
package diary;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DiaryViewHolder extends ViewHolder {
    public TextView dateText;
    public TextView titleText;
    public TextView bodyText;
    public ImageView firstIcon;
    public ImageView secondIcon;
    public ImageView thirdIcon;

    public DiaryViewHolder(View itemView) {
        super(itemView);
    }
}
