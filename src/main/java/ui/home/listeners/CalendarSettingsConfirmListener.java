/*
 * Commits the calendar-settings dialog. When its positive button is pressed, it reads the four Ref
 * holders that the dialog's switches and dropdowns have been updating, writes them to preferences
 * and rebuilds the home calendar. Because the holders are shared, the saved values are whatever
 * the user last selected, not what was stored when the dialog opened.
 */
package ui.home.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.ui.home.HomeFragment;
import app.util2.AppUtils;

public final class CalendarSettingsConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Written by SwitchCheckedListener type 0 while the dialog is open.
     */
    public final BooleanRef isAfghanistan;
    public final BooleanRef isOmulQura;
    /**
     * Holds a 0-based position in the secondary-calendar list, written by
     * CalendarItemClickListener type 0.
     */
    public final IntRef modelCalendarSecondary;
    public final IntRef modelCalendarIslamicOffset;
    public final HomeFragment fragment;
    public final int year;
    public final int month;
    public final int day;

    public CalendarSettingsConfirmListener(BooleanRef isAfghanistan, BooleanRef isOmulQura, IntRef modelCalendarSecondary, IntRef modelCalendarIslamicOffset, HomeFragment homeFragment, int i, int i2, int i3) {
        this.isAfghanistan = isAfghanistan;
        this.isOmulQura = isOmulQura;
        this.modelCalendarSecondary = modelCalendarSecondary;
        this.modelCalendarIslamicOffset = modelCalendarIslamicOffset;
        this.fragment = homeFragment;
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BooleanRef isAfghanistanBoolean = this.isAfghanistan;
        Intrinsics.checkNotNullParameter(isAfghanistanBoolean, "$isAfghannistanBoolean");
        BooleanRef isOmulQuraBoolean = this.isOmulQura;
        Intrinsics.checkNotNullParameter(isOmulQuraBoolean, "$isOmulQuraBoolean");
        IntRef modelCalendarSecondary = this.modelCalendarSecondary;
        Intrinsics.checkNotNullParameter(modelCalendarSecondary, "$modelCalendarSecondary");
        IntRef modelCalendarIslamicOffset = this.modelCalendarIslamicOffset;
        Intrinsics.checkNotNullParameter(modelCalendarIslamicOffset, "$modelCalendarIslamicOffset");
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // All four preferences are written before setupCalendar is called, so any preference read
        // during the rebuild already sees the new settings.
        AppUtils.putBooleanPref("is_afghanistan", isAfghanistanBoolean.element);
        AppUtils.putBooleanPref("is_omulqura", isOmulQuraBoolean.element);
        AppUtils.putIntPref("calendar_secondary", modelCalendarSecondary.element);
        // the list position is shifted by 2 from the stored offset
        AppUtils.putIntPref("calendar_islamic_offset", modelCalendarIslamicOffset.element - 2);
        homeFragment.setupCalendar(this.year, this.month, this.day);
    }
}
