package ui.home.listeners;

import D7.h_2;
import D7.m_2;
import D7.n_2;

import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.ui.home.HomeFragment;
import app.util2.AppUtils;

/**
 * Saves the edited calendar settings from the settings dialog and redraws at the given date.
 */
public final class CalendarSettingsConfirmListener implements DialogInterface.OnClickListener {
    public final m_2 isAfghanistan;
    public final m_2 isOmulQura;
    public final n_2 modelCalendarSecondary;
    public final n_2 modelCalendarIslamicOffset;
    public final HomeFragment fragment;
    public final int year;
    public final int month;
    public final int day;

    public CalendarSettingsConfirmListener(m_2 isAfghanistan, m_2 isOmulQura, n_2 modelCalendarSecondary, n_2 modelCalendarIslamicOffset, HomeFragment homeFragment, int i, int i2, int i3) {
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
        m_2 isAfghanistanBoolean = this.isAfghanistan;
        h_2.f(isAfghanistanBoolean, "$isAfghannistanBoolean");
        m_2 isOmulQuraBoolean = this.isOmulQura;
        h_2.f(isOmulQuraBoolean, "$isOmulQuraBoolean");
        n_2 modelCalendarSecondary = this.modelCalendarSecondary;
        h_2.f(modelCalendarSecondary, "$modelCalendarSecondary");
        n_2 modelCalendarIslamicOffset = this.modelCalendarIslamicOffset;
        h_2.f(modelCalendarIslamicOffset, "$modelCalendarIslamicOffset");
        HomeFragment homeFragment = this.fragment;
        h_2.f(homeFragment, "this$0");
        // Only here are the edited values written; cancelling the dialog leaves the stored prefs
        // unchanged.
        AppUtils.putBooleanPref("is_afghanistan", isAfghanistanBoolean.D);
        AppUtils.putBooleanPref("is_omulqura", isOmulQuraBoolean.D);
        AppUtils.putIntPref("calendar_secondary", modelCalendarSecondary.D);
        // the list position is shifted by 2 from the stored offset
        AppUtils.putIntPref("calendar_islamic_offset", modelCalendarIslamicOffset.D - 2);
        // The calendar is rebuilt only after all four prefs are written.
        homeFragment.setupCalendar(this.year, this.month, this.day);
    }
}
