/*
 * View click handler for the home screen's navigation, chosen by the action given at construction.
 * Action 0 rebuilds the calendar at today's date, 1 and 2 move the month pager one page back or
 * forward, and any other value opens the search dialog. Only cases 1 and 2 touch the fragment's
 * view binding.
 */
package ui.home.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.ui.home.HomeFragment;

import com.google.android.gms.internal.ads.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

import calendar.PersianDate;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeNavClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                PersianDate todayDate = CalendarUtils.getTodayDate();
                homeFragment.setupCalendar(todayDate.year, todayDate.month, todayDate.day);
                return;
            case 1:
                HomeFragment homeFragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment1, "this$0");
                HomeBinding ui = homeFragment1.binding;
                // Throws if the binding is null, so cases 1 and 2 must run only while the
                // fragment's view exists.
                Intrinsics.checkNotNull(ui);
                ViewPager2 viewPager2 = (ViewPager2) ui.monthPager;
                // Moves back one page. ViewPager2.setCurrentItem clamps the index to the adapter's
                // range, so at page 0 the pager stays where it is.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                HomeBinding ui2 = homeFragment3.binding;
                Intrinsics.checkNotNull(ui2);
                ViewPager2 viewPager22 = (ViewPager2) ui2.monthPager;
                // Moves forward one page. At the last page the same clamp keeps the pager in
                // place.
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1);
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                homeFragment2.showSearchDialog();
                return;
        }
    }
}
