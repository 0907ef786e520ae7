package ui.home.listeners;

import D7.h_2;

import android.widget.TextView;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.ui.home.HomeFragment;

import com.google.android.gms.internal.ads.Ui;

/**
 * Reacts to a newly selected pager page; type 0 updates the title and backdrop, any other type
 * only records the page.
 */
public final class CalendarPageChangeListener extends Z1.i {
    public final int type;
    public final HomeFragment fragment;

    public CalendarPageChangeListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void c(int i) {
        switch (this.type) {
            case 0:
                // each page is one month, counted from the year 1300
                int year = (int) (Math.round((double) (i / 12)) + 1300);
                // The name shown beside the year comes from the page's position in the year cycle,
                // not from the year itself.
                int position = CalendarUtils.getYearCyclePosition(i);
                HomeFragment homeFragment = this.fragment;
                String name = com.bumptech.glide.c_2.z(homeFragment.M(), position);
                Ui ui = homeFragment.binding;
                h_2.c(ui);
                String title = com.bumptech.glide.c_2.s(name + " " + year);
                TextView textView = (TextView) ui.l;
                textView.setText(title);
                homeFragment.loadBackdrop();
                return;
            default:
                // Only the index is stored; the title and backdrop are left unchanged for this
                // type.
                this.fragment.selectedPage = i;
                return;
        }
    }
}
