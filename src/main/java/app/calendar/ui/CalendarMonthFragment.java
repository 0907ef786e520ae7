/*
 * Builds one month page of a calendar pager from its arguments and shows it through a
 * CalendarAdapter in a seven-column grid. onViewCreated turns the page position into a year and
 * month, then builds the day grid and its secondary labels. It gathers the month's fixed holidays
 * and per-day lunar and Gregorian matches into one list, and reads device calendar events for each
 * real day when permission is granted. onCreateView must run first because it creates the binding
 * that onViewCreated reads, and onDestroyView clears that binding again.
 */
package app.calendar.ui;

import holiday.Country;
import holiday.CountryDay;
import holiday.HolidayData;
import holiday.HolidayRecord;
import holiday.HolidayRecord;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.countdown.EntryDateComparator;

import app.calendar.pager.DayClickListener;

import app.util2.AppUtils;

import app.countdown.CalendarUtils;

import calendar.CivilDate;
import calendar.PersianDate;
import calendar.PersianDate;

import calendar.CalendarEvent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.yl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * A fragment showing a single month as a grid of days.
 * It builds the grid of days, finds the holidays and the device calendar's
 * events of the month, and sets up the adapter.
 */
public final class CalendarMonthFragment extends Fragment {

    /**
     * View binding whose E is the returned root and whose F is the grid that receives the adapter;
     * it is null outside the span from onCreateView to onDestroyView.
     */
    public yl binding;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // position is the page index, and my_day, my_month and my_year name the selected date;
        // each value defaults to 0 when absent.
        int position = requireArguments().getInt("position", 0);
        int day = requireArguments().getInt("my_day", 0);
        int month = requireArguments().getInt("my_month", 0);
        int year = requireArguments().getInt("my_year", 0);
        PersianDate today = CalendarUtils.getTodayDate();
        // Today and the selected date are mapped to the same month index as page positions, minus
        // one. For today in year 1402, month 5: (1402-1300)*12+5 = 1229, so showToday holds only
        // on page 1228.
        int n = (today.year - 1300) * 12;
        int n2 = n + today.month;
        int n3 = ((year - 1300) * 12) + month;
        boolean showToday = position == n2 - 1;
        boolean showSelected = position == n3 - 1;
        // pages are counted in months from the year 1300
        int year2 = (int) (((double) (position / 12)) + 1300.0d);
        int month2 = CalendarUtils.getYearCyclePosition(position);
        
        PersianDate firstDayOfMonth = new PersianDate(year2, month2, 1);
        CivilDate civilFirstDay = new CivilDate(firstDayOfMonth, 0);
        // Day 1 is converted to a CivilDate only to find its weekday, which buildCalendarGrid
        // receives.
        int weekDay = CalendarUtils.getWeekdayOfDate(civilFirstDay);

        ArrayList<Integer> days = CalendarUtils.buildCalendarGrid(position, year2, weekDay);
        // The labels are built from the same days list, so they line up index by index with it, as
        // the adapter needs.
        ArrayList<String> labels = CalendarUtils.formatSecondaryDates(days, year2, month2);
        ArrayList<HolidayRecord> holidays = new ArrayList<>();
        
        List monthHolidays = HolidayData.persianHolidays;
        // Records whose country equals this value are dropped by the filters below.
        Country country = AppUtils.getPrefBoolean("is_afghanistan") ? Country.Iran : Country.Afghanistan;
        // Only JSONException is caught and printed, and any other exception is rethrown. A JSON
        // failure leaves holidays with whatever was added before it.
        try {
            Iterable monthCountryHolidays = HolidayData.persianHolidays;
            ArrayList<CountryDay> arrayList = new ArrayList<>();
            for (Object element : monthCountryHolidays) {
                if (((CountryDay) element).month == month2 && ((CountryDay) element).country != country) {
                    arrayList.add((CountryDay) element);
                }
            }
            for(CountryDay day_ : arrayList) {
                // Copies only the month, day and holiday flag, which is all the adapter reads.
                holidays.add(new HolidayRecord(day_.month, day_.day, day_.holiday));
            }
        } catch (Exception e) {
            if (!(e instanceof JSONException)) {
                throw e;
            }
            e.printStackTrace();
        }
        
        ArrayList<HolidayRecord> events = new ArrayList<>();

        // Zero cells are padding, so the per-day lookups run only for real days.
        for (int day_ : days) {
            if (day_ > 0) {
                PersianDate persianDate = new PersianDate(year2, month2, day_);
                List dayHolidays = HolidayData.persianHolidays;
                
                ArrayList<HolidayRecord> eventList = new ArrayList<>();
                Country country2 = AppUtils.getPrefBoolean("is_afghanistan") ? Country.Iran : Country.Afghanistan;
                // The same Persian date is converted with flags 0 and 1. civil2 is matched against
                // lunarHolidays and civil against gregorianHolidays by month and day, and each
                // match is stored under the Persian month and day so the adapter finds it by cell
                // number.
                CivilDate civil = new CivilDate(persianDate, 0);
                CivilDate civil2 = new CivilDate(persianDate, 1);
                try {
                    Iterable monthHolidaysForDay = HolidayData.lunarHolidays;
                    ArrayList<CountryDay> filteredHolidays = new ArrayList<>();
                    for (Object element : monthHolidaysForDay) {
                        if (((CountryDay) element).month == civil2.month && ((CountryDay) element).day == civil2.day && ((CountryDay) element).country != country2) {
                            filteredHolidays.add((CountryDay) element);
                        }
                    }
                    for(CountryDay d : filteredHolidays) {
                        eventList.add(new HolidayRecord(month2, day_, d.holiday));
                    }
                    
                    Iterable specialHolidaysForDay = HolidayData.gregorianHolidays;
                    ArrayList<CountryDay> specialFiltered = new ArrayList<>();
                    for (Object element : specialHolidaysForDay) {
                        if (((CountryDay) element).month == civil.month && ((CountryDay) element).day == civil.day && ((CountryDay) element).country != country2) {
                            specialFiltered.add((CountryDay) element);
                        }
                    }
                    for(CountryDay d_ : specialFiltered) {
                        eventList.add(new HolidayRecord(month2, day_, d_.holiday));
                    }
                } catch (Exception e2) {
                    if (!(e2 instanceof JSONException)) {
                        throw e2;
                    }
                    e2.printStackTrace();
                }
                // The matches are appended to the same holidays list as the fixed holidays, so the
                // adapter's icon logic treats both alike.
                holidays.addAll(eventList);

                Context context = requireContext();
                ArrayList<HolidayRecord> calendarEvents = new ArrayList<>();
                CivilDate date = new CivilDate(persianDate, 0);
                try {
                    // 0 is PackageManager.PERMISSION_GRANTED; without the permission the day gets
                    // no event records.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0) {
                        // the calendar provider counts months from 0
                        for (CalendarEvent event : (List<CalendarEvent>) kotlin.collections.CollectionsKt.sortedWith(AppUtils.getEventsOnDate(context, date.day, date.month - 1, date.year), new EntryDateComparator())) {
                            // Each event becomes a record with this day's number, so the adapter
                            // shows the dot when at least one exists.
                            calendarEvents.add(new HolidayRecord(month2, day_, true));
                        }
                    }
                } catch (Exception e3) {
                    if (!(e3 instanceof JSONException)) {
                        throw e3;
                    }
                    e3.printStackTrace();
                }
                events.addAll(calendarEvents);
            }
        }

        Context context2 = requireContext();
        // The argument day is passed as selectedDay, and showSelected keeps it from marking the
        // same number on other months.
        CalendarAdapter calendarAdapter = new CalendarAdapter(context2, days, labels, holidays, events, showToday, showSelected, day);
        // The listener receives this page's year and month, because each cell's handler holds only
        // the day number.
        calendarAdapter.dayClickListener = new DayClickListener(this, year2, month2, 1);
        yl binding2 = this.binding;
        // Throws if the view was already destroyed and the binding cleared.
        Intrinsics.checkNotNull(binding2);
        requireContext();
        // Seven columns line up with the seven header cells, so each following row is one week.
        GridLayoutManager manager = new GridLayoutManager(7);
        RecyclerView recyclerView = (RecyclerView) binding2.F;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(calendarAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        yl binding2;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored in the field so that onViewCreated and onDestroyView can reach it.
        binding2 = yl.o(inflater, viewGroup);
        binding = binding2;
        RecyclerView root = (RecyclerView) binding2.E;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // mCalled is set directly in place of the super call, which Fragment checks after
        // onDestroyView. Clearing binding drops the reference to the destroyed view hierarchy.
        mCalled = true;
        binding = null;
    }
}
