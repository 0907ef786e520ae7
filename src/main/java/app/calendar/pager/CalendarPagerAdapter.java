/*
 * Supplies the calendar pager's pages, one fragment per position. The page count is 2400 whatever
 * the pageType, and pageType only chooses which of three fragment classes is built. Every fragment
 * gets the same argument bundle: its page position plus the day, month and year given to the
 * constructor. From these the page works out which month it shows and whether the stored date
 * falls on it.
 */
package app.calendar.pager;

import calendar.ui.MonthFragment;
import app.calendar.ui.CalendarMonthFragment;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class CalendarPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * Picks the fragment class: 0 builds MonthPageFragment, 1 builds CalendarMonthFragment, and
     * any other value builds MonthFragment.
     */
    public final int pageType;
    public final int day;
    public final int month;
    public final int year;

    public CalendarPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int day, int month, int year, int pageType) {
        super(fragmentManager, lifecycle);
        this.pageType = pageType;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public final int getItemCount() {
        switch (this.pageType) {
            case 0:
                // MonthPageFragment maps twelve positions to a year, starting at year 1300, so
                // 2400 pages span 200 years (position 0 is month 1 of 1300, position 2399 is month
                // 12 of 1499).
                return 2400;
            case 1:
                return 2400;
            default:
                return 2400;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.pageType) {
            case 0:
                Fragment based = new MonthPageFragment();
                Bundle bundle = new Bundle();
                // These keys must match the ones MonthPageFragment reads back in onViewCreated; if
                // only one side is renamed, the reads silently fall back to 0.
                bundle.putInt("position", position);
                bundle.putInt("my_day", this.day);
                bundle.putInt("my_month", this.month);
                bundle.putInt("my_year", this.year);
                based.setArguments(bundle);
                return based;
            case 1:
                Fragment based2 = new CalendarMonthFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("position", position);
                bundle2.putInt("my_day", this.day);
                bundle2.putInt("my_month", this.month);
                bundle2.putInt("my_year", this.year);
                based2.setArguments(bundle2);
                return based2;
            default:
                Fragment based3 = new MonthFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("position", position);
                bundle3.putInt("my_day", this.day);
                bundle3.putInt("my_month", this.month);
                bundle3.putInt("my_year", this.year);
                based3.setArguments(bundle3);
                return based3;
        }
    }
}
