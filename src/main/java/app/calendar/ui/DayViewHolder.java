package app.calendar.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Fields are filled by CalendarAdapter.onCreateViewHolder right after construction and are null before that.
 */
public final class DayViewHolder extends ViewHolder {
    public RelativeLayout dayContainer;
    public TextView dayNumber;
    public TextView dayName;
    public ImageView selectedIcon;
    public ImageView todayIcon;
    public ImageView eventDot;
    public ImageView holidayIcon;
    public ImageView eventIcon;
    public DayViewHolder(View view) {
        super(view);
    }
}
