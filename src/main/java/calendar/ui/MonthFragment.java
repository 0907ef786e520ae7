/*
 * Shows one month as a seven-column grid of days. onCreateView inflates the binding, and
 * onViewCreated then uses it, so onCreateView must run first. onViewCreated reads the page
 * position and the my_day, my_month and my_year arguments, turns the position into a year and
 * month, and builds the list of day cells. For each cell it counts the diaries stored under that
 * date. It then gives the days, the counts, a flag for today's month and a flag for the month from
 * the arguments to a DayGridAdapter. onDestroyView drops the binding.
 */
package calendar.ui;

import app.calendar.pager.DayGridAdapter;
import app.calendar.pager.DayClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.countdown.CalendarUtils;
import app.db.DatabaseHelper;

import com.google.android.gms.internal.ads.yl;

import java.util.ArrayList;

import calendar.CivilDate;
import calendar.PersianDate;
import calendar.PersianDate;

public final class MonthFragment extends Fragment {
    public yl binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        yl inflate = yl.o(inflater, container);
        this.binding = inflate;
        RecyclerView rootView = (RecyclerView) inflate.E;
        return rootView;
    }

    @Override
    public final void onViewCreated(View view) {
        // If an argument is missing, getInt returns 0.
        int position = requireArguments().getInt("position", 0);
        int myDay = requireArguments().getInt("my_day", 0);
        int myMonth = requireArguments().getInt("my_month", 0);
        int myYear = requireArguments().getInt("my_year", 0);
        PersianDate todayDate = CalendarUtils.getTodayDate();
        // Pages are counted in months, starting with the first month of 1300.
        boolean isTodayMonth = position == (todayDate.year - 1300) * 12 + (todayDate.month - 1);
        // Uses the same month index as today's check. For example, myYear 1402 and myMonth 5 give
        // 102 * 12 + 4 = 1228.
        boolean isMyDeathMonth = position == (myYear - 1300) * 12 + (myMonth - 1);
        // position / 12 is integer division, so position 1228 gives 102 and the year 1402 before
        // the rounding is applied.
        int year = (int) (Math.round((double) (position / 12)) + 1300);
        int month = CalendarUtils.getYearCyclePosition(position);
        PersianDate firstDate = new PersianDate(year, month, 1);
        // The grid depends on the position, the year and the weekday of the first day of the
        // month, which is worked out through a CivilDate.
        ArrayList<Integer> days = CalendarUtils.buildCalendarGrid(position, year, CalendarUtils.getWeekdayOfDate(new CivilDate(firstDate, 0)));
        Context context = requireContext();
        ArrayList arrayList = new ArrayList();
        ArrayList<Integer> iterable = days;

        // The loop fills one count per grid entry, in the same order, so eventCounts lines up with
        // days by index.
        for (Number number : iterable) {
            int day = number.intValue();
            // The date key is not zero-padded. For example, day 7 of month 5 in 1402 becomes
            // "1402/5/7".
            String date = year + "/" + month + "/" + day;
            // A new DatabaseHelper is created for every day in the grid.
            DatabaseHelper helper = new DatabaseHelper(context, 9);
            arrayList.add(helper.getDiariesBySubject(date).size());
        }
        Context context2 = requireContext();
        ArrayList<Integer> days2 = days;
        ArrayList eventCounts = arrayList;
        int mode = 1;
        DayGridAdapter adapterSecond = new DayGridAdapter(context2,days2,eventCounts, isTodayMonth, isMyDeathMonth, myDay, mode);
        adapterSecond.listener = new DayClickListener(this, year, month, 2);
        yl binding = this.binding;
        requireContext();
        int spanCount = 7;
        GridLayoutManager layoutManager = new GridLayoutManager(spanCount);
        RecyclerView recyclerView = (RecyclerView) binding.F;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterSecond);
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Clears the binding so the fragment does not keep a reference to the destroyed view.
        this.binding = null;
    }
}
