/*
 * Holds one calendar day cell for a RecyclerView: its container, its day label and three icon
 * views. The constructor leaves all five fields null, so they must be assigned before the holder
 * is bound.
 */
package calendar.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DayViewHolder extends ViewHolder {
    public RelativeLayout container;
    public TextView dayLabel;
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;

    public DayViewHolder(View itemView) {
        super(itemView);
    }
}
