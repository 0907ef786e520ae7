package app.calendar.pager;

import calendar.ui.MonthFragment;
import app.calendar.ui.CalendarMonthFragment;
import app.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.O_2;
import androidx.fragment.app.v_2;
import androidx.lifecycle.u_2;

public final class CalendarPagerAdapter extends androidx.viewpager2.adapter.c_2 {
    public final int pageType;
    public final int day;
    public final int month;
    public final int year;

    public CalendarPagerAdapter(O_2 fragmentManager, u_2 lifecycle, int day, int month, int year, int pageType) {
        super(fragmentManager, lifecycle);
        this.pageType = pageType;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public final int a() {
        switch (this.pageType) {
            case 0:
                // 2400 pages are 200 years of 12 months, covering years 1300 to 1499 under the
                // position encoding.
                return 2400;
            case 1:
                return 2400;
            default:
                return 2400;
        }
    }

    /**
     * Every page type gets the same arguments. position is decoded into year and month by the
     * fragment.
     */
    @Override
    public final v_2 l(int position) {
        switch (this.pageType) {
            case 0:
                v_2 based = new MonthPageFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("my_day", this.day);
                bundle.putInt("my_month", this.month);
                bundle.putInt("my_year", this.year);
                based.Q(bundle);
                return based;
            case 1:
                v_2 based2 = new CalendarMonthFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("position", position);
                bundle2.putInt("my_day", this.day);
                bundle2.putInt("my_month", this.month);
                bundle2.putInt("my_year", this.year);
                based2.Q(bundle2);
                return based2;
            default:
                v_2 based3 = new MonthFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("position", position);
                bundle3.putInt("my_day", this.day);
                bundle3.putInt("my_month", this.month);
                bundle3.putInt("my_year", this.year);
                based3.Q(bundle3);
                return based3;
        }
    }
}
