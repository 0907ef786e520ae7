/*
 * Holds the views of one day cell in DayGridAdapter's viewType 0 layout.
 * DayGridAdapter.onCreateViewHolder fills every field after construction, and maxProgress is the
 * ring's maximum.
 */
package app.calendar.pager;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DayViewHolder extends ViewHolder {
    public RelativeLayout container;
    public CircularProgressIndicator progressIndicator;
    public TextView dayText;
    public ImageView selectedMarker;
    public ImageView todayMarker;
    public int maxProgress;

    public DayViewHolder(View itemView) {
        super(itemView);
    }
}
