/*
 * Binds a month's grid of day cells into a RecyclerView. onCreateViewHolder inflates one cell
 * layout and caches its child views in a DayViewHolder, and onBindViewHolder fills that cell from
 * the parallel days and labels lists at the same position. The first seven positions are drawn as
 * a weekday header. Later positions show a day number, a secondary label, today and selected
 * markers, a holiday or occasion icon taken from the holidays list, and a dot when the events list
 * has an entry for that day. All inputs are fixed at construction, and dayClickListener is the
 * only field set afterwards.
 */
package app.calendar.ui;
import app.obbefen.persepoliscalendar.R;

import holiday.HolidayRecord;
import holiday.HolidayRecord;

import kotlin.jvm.functions.Function1;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.pager.ClickHandler;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.countdown.CalendarUtils;

/**
 * A RecyclerView adapter for displaying the grid of days in a month.
 */
public final class CalendarAdapter extends Adapter {

    /**
     * One Integer per grid cell, header cells included; a value of 0 marks a padding cell, and the
     * list size is the item count.
     */
    public final List days;
    /**
     * Records are matched only by their day number against a cell's number; the holiday flag picks
     * the holiday icon (true) or the occasion icon (false).
     */
    public final List holidays;
    /**
     * Only the day number of each record is checked, to decide whether the cell shows the event
     * dot.
     */
    public final List events;
    public final List labels;
    public final Context context;
    /**
     * Compared with each cell's day number, and only when showSelected is true.
     */
    public final int selectedDay;
    public final boolean showToday;
    public final boolean showSelected;
    /**
     * Left null by the constructor and assigned by the owner after construction.
     */
    public Function1 dayClickListener;

    public CalendarAdapter(Context context2, ArrayList days2, ArrayList labels2, ArrayList holidays2, ArrayList events2, boolean showToday2, boolean showSelected2, int selectedDay2) {
        this.context = context2;
        this.days = days2;
        this.labels = labels2;
        this.holidays = holidays2;
        this.events = events2;
        this.showToday = showToday2;
        this.showSelected = showSelected2;
        this.selectedDay = selectedDay2;
    }

    @Override
    public final int getItemCount() {
        // The count includes the seven header cells, so positions 0 to 6 of days must be reserved
        // for them.
        return this.days.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
        // The day and label are read before the header check, so days and labels both need entries
        // for the header positions too.
        int intValue = ((Number) this.days.get(i)).intValue();
        String label = (String) this.labels.get(i);
        String s = com.bumptech.glide.GlideUtils.localizeDigits(label.toString());
        TextView dayName = dayViewHolder.dayName;
        dayName.setText(s);
        String s_num = com.bumptech.glide.GlideUtils.localizeDigits(String.valueOf(intValue));
        TextView dayNumber = dayViewHolder.dayNumber;
        dayNumber.setText(s_num);
        ImageView holidayIcon = dayViewHolder.holidayIcon;
        ImageView eventIcon = dayViewHolder.eventIcon;
        ImageView selectedIcon = dayViewHolder.selectedIcon;
        ImageView todayIcon = dayViewHolder.todayIcon;
        ImageView eventDot = dayViewHolder.eventDot;
        View view = dayViewHolder.itemView;
        Context context2 = this.context;
        if (i < 7) {
            // the first row holds the weekday names
            view.setVisibility(0);
            // Header cells reuse dayNumber for the short weekday name at index i, which overwrites
            // the number set above. Every indicator is hidden here because a recycled view may
            // still carry the state of a day cell.
            dayName.setVisibility(8);
            dayNumber.setText(com.bumptech.glide.GlideUtils.getWeekdayNameShort(context2, i));
            view.setAlpha(0.6f);
            dayNumber.setTextSize(1, 12.0f);
            eventDot.setVisibility(8);
            holidayIcon.setVisibility(8);
            eventIcon.setVisibility(8);
            todayIcon.setVisibility(4);
            selectedIcon.setVisibility(4);
            return;
        }
        // A 0 entry is a padding cell and is hidden with GONE (8). Any other value is shown with
        // VISIBLE (0), which also undoes hiding left over on a recycled view.
        if (intValue == 0) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
        // Restores the alpha and text size that a header binding may have changed on this recycled
        // view.
        view.setAlpha(1.0f);
        dayNumber.setTextSize(1, 18.0f);
        // Only the day number is compared, so the caller must set showToday only for the month
        // that contains today. INVISIBLE (4) keeps the marker's space in the layout.
        if (this.showToday) {
            if (CalendarUtils.getTodayDate().day == intValue) {
                todayIcon.setVisibility(0);
            } else {
                todayIcon.setVisibility(4);
            }
        } else {
            todayIcon.setVisibility(4);
        }
        if (this.showSelected) {
            if (this.selectedDay == intValue) {
                selectedIcon.setVisibility(0);
            } else {
                selectedIcon.setVisibility(4);
            }
        } else {
            selectedIcon.setVisibility(4);
        }
        // Makes two passes over the same list: the first looks for a record with the holiday flag
        // set for this day, the second for one without it. A holiday wins, so a day with both
        // kinds shows only holidayIcon.
        Iterable iterable = this.holidays;
        boolean hasHoliday = false;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            HolidayRecord entry = (HolidayRecord) it.next();
            if (entry.day == intValue && entry.holiday) {
                hasHoliday = true;
                break;
            }
        }
        boolean hasOccasion = false;
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            HolidayRecord entry = (HolidayRecord) it2.next();
            if (entry.day == intValue && !entry.holiday) {
                hasOccasion = true;
                break;
            }
        }
        if (hasHoliday) {
            holidayIcon.setVisibility(0);
            eventIcon.setVisibility(8);
        } else if (hasOccasion) {
            holidayIcon.setVisibility(8);
            eventIcon.setVisibility(0);
        } else {
            holidayIcon.setVisibility(8);
            eventIcon.setVisibility(8);
        }
        Iterable iterable2 = this.events;
        Iterator it3 = iterable2.iterator();
        // Shows the dot at the first events entry for this day and hides it once the iterator runs
        // out without a match. Both branches break, so the loop always ends after one of them.
        while (true) {
            if (it3.hasNext()) {
                if (((HolidayRecord) it3.next()).day == intValue) {
                    eventDot.setVisibility(0);
                    break;
                }
            } else {
                eventDot.setVisibility(8);
                break;
            }
        }
        // i + 1 is the one-based cell position looked up in CalendarUtils.weekOffsets. Cells found
        // there, or days with a holiday, get the second color; all other cells get the first.
        if (!kotlin.collections.ArraysKt.contains(CalendarUtils.weekOffsets, i + 1) && !hasHoliday) {
            dayNumber.setTextColor(context2.getColor(2131100451));
        } else {
            dayNumber.setTextColor(context2.getColor(2131099762));
        }
        // A new handler is made for each binding and carries this cell's day number and the
        // adapter, so a recycled container never keeps an earlier day's value.
        ClickHandler onClickListener = new ClickHandler(intValue, this, 1);
        dayViewHolder.dayContainer.setOnClickListener(onClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The cell is inflated against the parent without attaching it, because RecyclerView
        // attaches item views itself.
        View inflateView = AppUtils.inflateView(viewGroup, "parent", 2131558546, viewGroup, false);
        // This check and each lookup check below throw if a view is missing, so a layout that
        // lacks any of these ids fails when the holder is created rather than later during
        // binding.
        Intrinsics.checkNotNull(inflateView);
        DayViewHolder dayViewHolder = new DayViewHolder(inflateView);
        View findViewById = inflateView.findViewById(R.id.day_container_frame);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        dayViewHolder.dayContainer = (RelativeLayout) findViewById;
        View findViewById2 = inflateView.findViewById(R.id.day_number);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        dayViewHolder.dayNumber = (TextView) findViewById2;
        View findViewById3 = inflateView.findViewById(R.id.day_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        dayViewHolder.dayName = (TextView) findViewById3;
        View findViewById4 = inflateView.findViewById(R.id.selected_day_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        dayViewHolder.selectedIcon = (ImageView) findViewById4;
        View findViewById5 = inflateView.findViewById(R.id.today_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        dayViewHolder.todayIcon = (ImageView) findViewById5;
        View findViewById6 = inflateView.findViewById(R.id.event_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        dayViewHolder.eventDot = (ImageView) findViewById6;
        View findViewById7 = inflateView.findViewById(R.id.holiday_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        dayViewHolder.holidayIcon = (ImageView) findViewById7;
        View findViewById8 = inflateView.findViewById(R.id.event_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        dayViewHolder.eventIcon = (ImageView) findViewById8;
        return dayViewHolder;
    }
}
