package ui.home.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.ui.home.HomeFragment;

import com.google.android.gms.internal.ads.Ui;

import D7.h_2;

import date.PersianDate;

/**
 * Handles the home screen's navigation buttons.
 */
public final class HomeNavClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeNavClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 jumps to today, 1 moves the pager back one month, 2 forward one month, and anything
        // else opens search.
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                h_2.f(homeFragment, "this$0");
                PersianDate todayDate = CalendarUtils.getTodayDate();
                homeFragment.setupCalendar(todayDate.year, todayDate.month, todayDate.day);
                return;
            case 1:
                HomeFragment homeFragment1 = this.fragment;
                h_2.f(homeFragment1, "this$0");
                Ui ui = homeFragment1.binding;
                h_2.c(ui);
                ViewPager2 viewPager2 = (ViewPager2) ui.o;
                // Each pager page is one month, so stepping one page changes the shown month by
                // one.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                h_2.f(homeFragment3, "this$0");
                Ui ui2 = homeFragment3.binding;
                h_2.c(ui2);
                ViewPager2 viewPager22 = (ViewPager2) ui2.o;
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1);
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                h_2.f(homeFragment2, "this$0");
                homeFragment2.showSearchDialog();
                return;
        }
    }
}
