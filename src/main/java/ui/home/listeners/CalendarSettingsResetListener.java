/*
 * Restores the four calendar preferences to fixed defaults and rebuilds the home calendar. It is
 * used as the neutral button of the settings dialog.
 */
package ui.home.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.ui.home.HomeFragment;
import app.util2.AppUtils;

public final class CalendarSettingsResetListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final int year;
    public final int month;
    public final int day;

    public CalendarSettingsResetListener(HomeFragment homeFragment, int i, int i2, int i3) {
        this.fragment = homeFragment;
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        AppUtils.putBooleanPref("is_afghanistan", false);
        AppUtils.putBooleanPref("is_omulqura", false);
        // These match the defaults the dialog uses when reading the preferences: secondary 1 and
        // an Islamic offset of 0, which the dialog shows as list position 2.
        AppUtils.putIntPref("calendar_secondary", 1);
        AppUtils.putIntPref("calendar_islamic_offset", 0);
        homeFragment.setupCalendar(this.year, this.month, this.day);
    }
}
