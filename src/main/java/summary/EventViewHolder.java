/*
 * Holds a task row's title, subtitle and done checkbox, filled once by EventAdapter so later binds
 * reuse them.
 */
package summary;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.lib.SmoothCheckBox;

public final class EventViewHolder extends ViewHolder {
    public TextView titleView, subtitleView;
    public SmoothCheckBox checkBox;

    public EventViewHolder(View v) {
        super(v);
    }
}
