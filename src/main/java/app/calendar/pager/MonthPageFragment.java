/*
 * Shows one month of the calendar pager as a seven-column grid. onCreateView inflates the binding,
 * and onViewCreated reads the page position and stored date from the arguments. It then works out
 * the page's year and month, builds the cell list, and counts bookmarks per cell from the
 * database. Both lists go to a DayGridAdapter with viewType 0. onDestroyView clears the binding,
 * so onViewCreated must run after onCreateView and before onDestroyView.
 */
package app.calendar.pager;

import calendar.CivilDate;
import calendar.PersianDate;
import calendar.PersianDate;
import app.countdown.CalendarUtils;
import app.db.DatabaseHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.yl;

import java.util.ArrayList;
import java.util.Iterator;

public final class MonthPageFragment extends Fragment {
    public yl binding;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int position = requireArguments().getInt("position", 0);
        int selectedDay = requireArguments().getInt("my_day", 0);
        int selectedMonth = requireArguments().getInt("my_month", 0);
        int selectedYear = requireArguments().getInt("my_year", 0);
        PersianDate today = CalendarUtils.getTodayDate();
        // A position encodes (year - 1300) * 12 + month - 1; for example, month 5 of 1402 is 102 *
        // 12 + 4 = 1228. This flag is true only when the page shows today's month, and it turns on
        // the today marker.
        boolean isCurrentYear = position == (today.year - 1300) * 12 + today.month - 1;
        boolean showSel = position == (selectedYear - 1300) * 12 + selectedMonth - 1;
        // Integer division gives the year offset, so 1228 / 12 = 102 and the year is 1402;
        // rounding an already whole value changes nothing.
        int year = (int) (Math.round((double) (position / 12)) + 1300);
        int month = CalendarUtils.getYearCyclePosition(position);
        PersianDate d = new PersianDate(year, month, 1);
        // The weekday of the month's first day tells buildCalendarGrid how far to offset day 1.
        int startweek = CalendarUtils.getWeekdayOfDate(new CivilDate(d, 0));
        ArrayList calender = CalendarUtils.buildCalendarGrid(position, year, startweek);

        Context context = requireContext();
        ArrayList setList = new ArrayList<>();

        Iterator iterator = calender.iterator();
        while (iterator.hasNext()) {
            // Every cell gets a count, including headers and zero padding (key "1402/5/0", for
            // example). This keeps setList index-aligned with calender, as DayGridAdapter
            // requires.
            int day = ((Number) iterator.next()).intValue();
            DatabaseHelper db = new DatabaseHelper(context, 8);
            int count = db.sumBookmarkTypes(year + "/" + month + "/" + day);

            setList.add(count);
        }

        DayGridAdapter adapter = new DayGridAdapter(requireContext(), calender, setList, isCurrentYear, showSel, selectedDay, 0);
        // Clicks on a day reach DayClickListener together with this page's year and month.
        adapter.listener = new DayClickListener(this, year, month, 0);

        yl binding = this.binding;
        Intrinsics.checkNotNull(binding);
        requireContext();
        GridLayoutManager manager = new GridLayoutManager(7);
        // The grid is the binding's RecyclerView, laid out with seven columns to match the weekday
        // headers.
        RecyclerView recyclerView = (RecyclerView) binding.F;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = yl.o(inflater, container);
        RecyclerView root = (RecyclerView) binding.E;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // After this the binding is null until onCreateView runs again, and onViewCreated asserts
        // that it is non-null.
        binding = null;
    }
}
