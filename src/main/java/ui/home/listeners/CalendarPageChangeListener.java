/*
 * Reacts to a ViewPager2 page change in one of two ways chosen by type. Type 0 treats the page
 * index as a month count from 1300, writes the month name and year into the fragment's header text
 * and reloads the backdrop. Any other type only records the index in the fragment's selectedPage.
 */
package ui.home.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.ui.home.HomeFragment;

import com.google.android.gms.internal.ads.HomeBinding;

public final class CalendarPageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final int type;
    public final HomeFragment fragment;

    public CalendarPageChangeListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.type) {
            case 0:
                // each page is one month, counted from the year 1300
                int year = (int) (Math.round((double) (i / 12)) + 1300);
                int position = CalendarUtils.getYearCyclePosition(i);
                HomeFragment homeFragment = this.fragment;
                String name = com.bumptech.glide.GlideUtils.getPersianMonthNameAlt(homeFragment.requireContext(), position);
                HomeBinding ui = homeFragment.binding;
                // Throws if the fragment's binding is null, so this case must run only while the
                // fragment's view exists.
                Intrinsics.checkNotNull(ui);
                // Name and year are joined with a space before localizeDigits, so the year's
                // digits are converted as well.
                String title = com.bumptech.glide.GlideUtils.localizeDigits(name + " " + year);
                TextView textView = (TextView) ui.monthYearText;
                textView.setText(title);
                homeFragment.loadBackdrop();
                return;
            default:
                this.fragment.selectedPage = i;
                return;
        }
    }
}
