/*
 * Dialog button handler whose action picks one of two outcomes. Action 0 rebuilds the home
 * calendar at today's date from CalendarUtils, and any other action opens the fragment's search
 * dialog. The dialog and the index of the pressed button are ignored.
 */
package ui.home.listeners;

import android.content.DialogInterface;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import calendar.PersianDate;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeDialogClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Today's date is fetched when the button is pressed, not when the listener is
                // built.
                PersianDate todayDate = CalendarUtils.getTodayDate();
                homeFragment.setupCalendar(todayDate.year, todayDate.month, todayDate.day);
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                homeFragment2.showSearchDialog();
                return;
        }
    }
}
