/*
 * Caches the four child views of one event list row so a RecyclerView adapter can fill them
 * without repeated lookups. Every lookup happens once, in the constructor, against the row view
 * passed in.
 */
package app.events;
import app.obbefen.persepoliscalendar.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class EventViewHolder extends ViewHolder {

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    public final ImageView thumbnailView;


    public EventViewHolder(View itemView) {
        super(itemView);

        // Each lookup is checked for null and then cast. A layout missing one of these ids throws
        // at construction, and a view of another type throws ClassCastException.
        View findViewById = itemView.findViewById(R.id.event_title);

        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.event_subtitle);

        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.event_icon);

        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.iconView = (ImageView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.event_thumbnail);

        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.thumbnailView = (ImageView) findViewById4;
    }
}
