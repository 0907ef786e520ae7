/*
 * Binds the cells of a seven-column month grid. The first seven items are weekday headers, and the
 * rest are day numbers, with 0 marking padding cells, which are hidden. The days and counts lists
 * are parallel and indexed by adapter position; counts drives a progress ring in layout 0 and a
 * dot icon in the other layout. The viewType switch is the same in onCreateViewHolder and
 * onBindViewHolder, so the holder casts always match the inflated layout. Each bound day cell gets
 * a ClickHandler that passes its day number to listener, which the owner assigns after
 * construction.
 */
package app.calendar.pager;

import kotlin.jvm.functions.Function1;
import app.countdown.CalendarUtils;
import app.countdown.CalendarUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.util2.AppUtils;
import app.countdown.CalendarUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

public final class DayGridAdapter extends Adapter {
    public final List days;
    /**
     * Read at the same index as days for every cell, headers included, so it must hold at least as
     * many entries as days or binding throws IndexOutOfBoundsException.
     */
    public final List counts;
    /**
     * 0 uses this package's DayViewHolder with a progress ring; any other value uses
     * calendar.ui.DayViewHolder with three icons.
     */
    public final int viewType;
    public final Context context;
    /**
     * When true, the today marker goes on the cell whose number equals today's day of the month.
     * Only the day is compared, so the caller passes true only for the month that contains today.
     */
    public final boolean showToday;
    /**
     * When true, the selected marker goes on the cell whose number equals selectedDay. As with
     * showToday, only the day is compared, so the caller passes true only for the selected date's
     * month.
     */
    public final boolean showSelected;

    public final int selectedDay;
    /**
     * Receives the clicked day number. While it is null, clicks on day cells are ignored.
     */
    public Function1 listener;

    public DayGridAdapter(Context context, ArrayList days, ArrayList counts, boolean showToday, boolean showSelected, int selectedDay, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.days = days;
        this.counts = counts;
        this.showToday = showToday;
        this.showSelected = showSelected;
        this.selectedDay = selectedDay;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.days.size();
            default:
                return this.days.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                DayViewHolder dayViewHolder = (DayViewHolder) holder;
                // The localized digits set here are replaced by a weekday name when the cell is a
                // header.
                int dayNumber = ((Number) this.days.get(i)).intValue();
                String persianDay = com.bumptech.glide.GlideUtils.localizeDigits(String.valueOf(dayNumber));
                dayViewHolder.dayText.setText(persianDay);
                dayViewHolder.progressIndicator.setMax(dayViewHolder.maxProgress);
                // Progress is drawn against the holder's maxProgress; for example, a count of 1850
                // with a maximum of 3700 fills half the ring.
                dayViewHolder.progressIndicator.setProgress(((Number) this.counts.get(i)).intValue());
                // Positions 0 to 6 are weekday headers. The label comes from the index, the cell
                // is dimmed to 0.6 alpha at 12sp, and the markers and ring are made INVISIBLE (4)
                // so they keep their space in the grid.
                if (i < 7) {
                    dayViewHolder.itemView.setVisibility(View.VISIBLE);
                    String weekday = com.bumptech.glide.GlideUtils.getWeekdayNameShort(this.context, i);
                    dayViewHolder.dayText.setText(weekday);
                    dayViewHolder.itemView.setAlpha(0.6F);
                    dayViewHolder.dayText.setTextSize(1, 12.0F);
                    dayViewHolder.todayMarker.setVisibility(4);
                    dayViewHolder.selectedMarker.setVisibility(4);
                    dayViewHolder.progressIndicator.setVisibility(4);
                    // Headers clear any click listener left from an earlier day cell and return.
                    dayViewHolder.container.setOnClickListener(null);
                    return;
                } else if (dayNumber == 0) {
                    // Padding cells are set to GONE (8). They still go through the rest of the
                    // binding, but the click handler ignores their day 0.
                    dayViewHolder.itemView.setVisibility(8);
                } else {
                    dayViewHolder.itemView.setVisibility(View.VISIBLE);
                }
                // Holders are recycled, so every property a header cell changed (ring visibility,
                // alpha, text size) is reset here. Without these resets, a day cell bound after a
                // header would keep the header's look.
                dayViewHolder.progressIndicator.setVisibility(View.VISIBLE);
                dayViewHolder.itemView.setAlpha(1.0F);
                dayViewHolder.dayText.setTextSize(1, 16.0F);
                if (showToday) {
                    // For example, if today is day 15 and showToday is true, only the cell
                    // numbered 15 shows the marker.
                    int todayDay = CalendarUtils.getTodayDate().day;
                    if (todayDay == dayNumber) {
                        dayViewHolder.todayMarker.setVisibility(View.VISIBLE);
                    } else {
                        dayViewHolder.todayMarker.setVisibility(4);
                    }
                } else {
                    dayViewHolder.todayMarker.setVisibility(4);
                }
                int selected = selectedDay;
                if (showSelected) {
                    if (selected == dayNumber) {
                        dayViewHolder.selectedMarker.setVisibility(View.VISIBLE);
                    } else {
                        dayViewHolder.selectedMarker.setVisibility(4);
                    }
                } else {
                    dayViewHolder.selectedMarker.setVisibility(4);
                }
                // Kind 0 makes ClickHandler pass dayNumber to listener.
                dayViewHolder.container.setOnClickListener(new ClickHandler(dayNumber, this, 0));
                return;
            default:
                // This layout follows the same header, padding, today and selected rules but has
                // no ring. Here iconTwo marks today, iconOne marks the selected day, and iconThree
                // shows a nonzero count.
                calendar.ui.DayViewHolder dayViewHolder2 = (calendar.ui.DayViewHolder) holder;
                int dayNumber2 = ((Number) this.days.get(i)).intValue();
                String persianDay2 = com.bumptech.glide.GlideUtils.localizeDigits(String.valueOf(dayNumber2));
                dayViewHolder2.dayLabel.setText(persianDay2);

                if (i < 7) {
                    dayViewHolder2.itemView.setVisibility(View.VISIBLE);
                    String weekday2 = com.bumptech.glide.GlideUtils.getWeekdayNameShort(this.context, i);
                    dayViewHolder2.dayLabel.setText(weekday2);
                    dayViewHolder2.itemView.setAlpha(0.6F);
                    dayViewHolder2.dayLabel.setTextSize(1, 12.0F);
                    dayViewHolder2.iconTwo.setVisibility(4);
                    dayViewHolder2.iconOne.setVisibility(4);
                    dayViewHolder2.iconThree.setVisibility(4);
                    dayViewHolder2.container.setOnClickListener(null);
                    return;
                } else if (dayNumber2 == 0) {
                    dayViewHolder2.itemView.setVisibility(8);
                } else {
                    dayViewHolder2.itemView.setVisibility(View.VISIBLE);
                }
                // Resets the header-only alpha and text size for recycled holders, as in the first
                // layout.
                dayViewHolder2.itemView.setAlpha(1.0F);
                dayViewHolder2.dayLabel.setTextSize(1, 16.0F);
                if (showToday) {
                    int todayDay2 = CalendarUtils.getTodayDate().day;
                    if (todayDay2 == dayNumber2) {
                        dayViewHolder2.iconTwo.setVisibility(View.VISIBLE);
                    } else {
                        dayViewHolder2.iconTwo.setVisibility(4);
                    }
                } else {
                    dayViewHolder2.iconTwo.setVisibility(4);
                }
                int selected2 = selectedDay;
                if (showSelected) {
                    if (selected2 == dayNumber2) {
                        dayViewHolder2.iconOne.setVisibility(View.VISIBLE);
                    } else {
                        dayViewHolder2.iconOne.setVisibility(4);
                    }
                } else {
                    dayViewHolder2.iconOne.setVisibility(4);
                }
                // Any nonzero count shows the icon; its size makes no other difference here.
                if (((Number) this.counts.get(i)).intValue() == 0) {
                    dayViewHolder2.iconThree.setVisibility(4);
                } else {
                    dayViewHolder2.iconThree.setVisibility(View.VISIBLE);
                }
                // Kind 2 is handled by ClickHandler the same way as kind 0.
                dayViewHolder2.container.setOnClickListener(new ClickHandler(dayNumber2, this, 2));
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates the layout resource for this viewType and looks up each child by id into the
        // holder's fields, failing fast if any lookup returns null.
        switch (this.viewType) {
            case 0:
                View inflateView = app.util.AppUtils.inflateView(parent, "parent", 2131558548, parent, false);
                Intrinsics.checkNotNull(inflateView);
                DayViewHolder dayViewHolder = new DayViewHolder(inflateView);
                View findViewById = inflateView.findViewById(2131362222);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                dayViewHolder.container = (RelativeLayout) findViewById;
                View findViewById2 = inflateView.findViewById(2131362236);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                dayViewHolder.dayText = (TextView) findViewById2;
                View findViewById3 = inflateView.findViewById(2131362217);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                dayViewHolder.selectedMarker = (ImageView) findViewById3;
                View findViewById4 = inflateView.findViewById(2131362221);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                dayViewHolder.todayMarker = (ImageView) findViewById4;
                View findViewById5 = inflateView.findViewById(2131362234);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                dayViewHolder.progressIndicator = (CircularProgressIndicator) findViewById5;
                // The ring maximum is 3700 when the int preference "bodytype" reads 0 and 2700
                // otherwise. It is read once when the holder is created, so a later preference
                // change only affects holders created afterwards.
                dayViewHolder.maxProgress = AppUtils.getPrefInt("bodytype", 0) == 0 ? 3700 : 2700;
                return dayViewHolder;
            default:
                View inflateView2 = app.util.AppUtils.inflateView(parent, "parent", 2131558547, parent, false);
                Intrinsics.checkNotNull(inflateView2);
                calendar.ui.DayViewHolder dayViewHolder2 = new calendar.ui.DayViewHolder(inflateView2);
                View findViewById6 = inflateView2.findViewById(2131362222);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                dayViewHolder2.container = (RelativeLayout) findViewById6;
                View findViewById7 = inflateView2.findViewById(2131362236);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                dayViewHolder2.dayLabel = (TextView) findViewById7;
                View findViewById8 = inflateView2.findViewById(2131362217);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                dayViewHolder2.iconOne = (ImageView) findViewById8;
                View findViewById9 = inflateView2.findViewById(2131362221);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                dayViewHolder2.iconTwo = (ImageView) findViewById9;
                // The container, label and first two icons use the same ids as layout 0; the third
                // icon has its own id in place of the progress ring.
                View findViewById10 = inflateView2.findViewById(2131362229);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                dayViewHolder2.iconThree = (ImageView) findViewById10;
                return dayViewHolder2;
        }
    }

}
