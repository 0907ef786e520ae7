/*
 * Supplies the fragments for a ViewPager2. The page count is fixed at construction, and every page
 * is created with the same year, month and day in its arguments Bundle. The position picks the
 * fragment class, and positions 0 and 1 use two different CalendarFragment classes from separate
 * packages.
 */
package ui.home.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import summary.SummaryFragment;
import app.calendar.CalendarFragment;
import holiday.HolidayFragment;
import summary.SummaryFragment;
import holiday.HolidayFragment;

public final class CalendarPagerAdapter extends FragmentStateAdapter {
    /**
     * Returned unchanged by getItemCount. ViewPager2 asks createFragment only for positions below
     * this count.
     */
    public final int itemCount;
    public final int year;
    public final int month;
    public final int day;

    /**
     * Parameters map in order to itemCount, year, month and day.
     */
    public CalendarPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int i, int i2, int i4, int i6) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.itemCount = i;
        this.year = i2;
        this.month = i4;
        this.day = i6;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final Fragment createFragment(int i) {
        // A fresh Bundle is made on each call, so no two pages share an arguments object. The date
        // travels under the keys FRG_YEAR, FRG_MONTH and FRG_DAY.
        Bundle bundle = new Bundle();
        bundle.putInt("FRG_YEAR", this.year);
        bundle.putInt("FRG_MONTH", this.month);
        bundle.putInt("FRG_DAY", this.day);
        Fragment fragment;
        // Positions 0 to 3 each have their own page; every other position gets a
        // SummaryFragment too; the four tab titles make four pages.
        switch (i) {
            case 0:
                fragment = new CalendarFragment();
                break;
            case 1:
                fragment = new app.calendar2.CalendarFragment();
                break;
            case 2:
                fragment = new HolidayFragment();
                break;
            case 3:
                fragment = new SummaryFragment();
                break;
            default:
                fragment = new SummaryFragment();
                break;
        }
        // Arguments are attached before the fragment is returned, so they are in place before the
        // pager adds it.
        fragment.setArguments(bundle);
        return fragment;
    }
}
