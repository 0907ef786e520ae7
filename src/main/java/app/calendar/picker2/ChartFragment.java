/*
 * Shows two dates, a start and an end, on six NumberPickers and writes the number of days between
 * them into a text view. onCreateView inflates the layout, finds the seven child views and stores
 * them in the shared binding field. It then reads the "position" argument and takes one of three
 * setups: Persian month names and lengths, Gregorian month names and lengths, or the miladi month
 * names with lengths measured by date difference. Each setup sets ranges and starting values,
 * attaches a DateChangeListener to every picker and computes the first difference. Every method
 * goes through binding, so it may only be called between onCreateView and onDestroyView, which
 * sets it back to null.
 */
package app.calendar.picker2;
import app.obbefen.persepoliscalendar.R;

import databinding.SummaryBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import views.ViewFinder;

import app.countdown.CalendarUtils;

import app.util2.AppUtils;

import kotlin.collections.ArraysKt;

import calendar.CivilDate;
import calendar.PersianDate;
import calendar.PersianDate;

public final class ChartFragment extends Fragment {
    /**
     * Holds the views found in onCreateView and is null before that and after onDestroyView; every
     * method checks it with Intrinsics.checkNotNull, which throws NullPointerException when it is
     * null.
     */
    public SummaryBinding binding;

    /**
     * Returns the length of a Persian month from a 1-based month number, so the day pickers can be
     * given a correct maximum. Months 1 to 6 give 31 and months 7 to 11 give 30. The default
     * branch covers month 12 and also any out-of-range value such as 0 or 13.
     */
    public static int persianMonthDays(int year, int month) {
        switch (month) {
            case 1: case 2: case 3: case 4: case 5: case 6:
                return 31;
            case 7: case 8: case 9: case 10: case 11:
                return 30;
            default:
                // The last month gets an extra day in leap years
                return ArraysKt.contains(CalendarUtils.persianLeapYears, year) ? 30 : 29;
        }
    }

    /**
     * Measures a month's length by counting the days from the first of the month to the first of
     * the following month with CalendarUtils.daysBetween, instead of using a fixed table. The
     * result is whatever daysBetween returns for those two dates.
     */
    public static int monthLengthByDateDiff(int year, int month) {
        // December has no month 13, so month 12 rolls over to month 1 of the next year; for
        // example, year 2024 month 12 measures from 2024/12/1 to 2025/1/1.
        CivilDate next = month < 12 ? new CivilDate(year, month + 1, 1, 1) : new CivilDate(year + 1, 1, 1, 1);
        // Both endpoints are rewrapped with the two-argument CivilDate constructor and flag 0
        // before counting, the same way showDifference prepares its dates.
        return CalendarUtils.daysBetween(new CivilDate(new CivilDate(year, month, 1, 1), 0), new CivilDate(next, 0));
    }

    /**
     * Returns a Gregorian month length from a 1-based month number, used by the position 1 setup
     * to bound both day pickers.
     */
    public static int gregorianMonthDays(int year, int month) {
        switch (month) {
            case 1: case 3: case 5: case 7: case 8: case 10: case 12: return 31;
            case 4: case 6: case 9: case 11: return 30;
            // The default branch catches February, and also any month number outside 1 to 12. For
            // example, month 2 gives 29 when isGregorianLeapYear(year) is true and 28 otherwise.
            default: return CalendarUtils.isGregorianLeapYear(year) ? 29 : 28;
        }
    }

    /**
     * Sets up all six pickers for Persian dates, starting at today's Persian date. This is the
     * setup used when "position" is 0, missing or any value other than 1 or 2. It ends by calling
     * refreshDifference so the text is filled before the user touches anything.
     */
    public final void setupPickers() {
        PersianDate today = CalendarUtils.getTodayDate();
        // Both year pickers span 100 years either side of today; for example, a current year of
        // 1403 gives a range of 1303 to 1503.
        int minYear = today.year - 100;
        int maxYear = today.year + 100;
        SummaryBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        // Each picker gets its min and max before its value, because NumberPicker keeps its value
        // inside the current range and would otherwise clamp the year.
        NumberPicker yearPicker2 = (NumberPicker) binding1.yearPicker;
        yearPicker2.setMinValue(minYear);
        SummaryBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        ((NumberPicker) binding2.yearPicker).setMaxValue(maxYear);
        SummaryBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        int value = today.year;
        ((NumberPicker) binding3.yearPicker).setValue(value);
        SummaryBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        ((NumberPicker) binding4.yearPicker).setWrapSelectorWheel(false);
        SummaryBinding binding5 = binding;
        Intrinsics.checkNotNull(binding5);
        ((NumberPicker) binding5.endYearPicker).setMinValue(minYear);
        SummaryBinding binding6 = binding;
        Intrinsics.checkNotNull(binding6);
        ((NumberPicker) binding6.endYearPicker).setMaxValue(maxYear);
        SummaryBinding binding7 = binding;
        Intrinsics.checkNotNull(binding7);
        ((NumberPicker) binding7.endYearPicker).setValue(value);
        SummaryBinding binding8 = binding;
        Intrinsics.checkNotNull(binding8);
        ((NumberPicker) binding8.endYearPicker).setWrapSelectorWheel(false);
        // The "is_afghanistan" preference picks between two month name arrays. Only the labels
        // change; the month numbers and lengths stay the same.
        String[] monthNames = AppUtils.getPrefBoolean("is_afghanistan") ? requireContext().getResources().getStringArray(R.array.afghanMonthNames) : requireContext().getResources().getStringArray(R.array.jalaliMonthNames);
        Intrinsics.checkNotNullExpressionValue(monthNames, "getStringArray(...)");
        SummaryBinding binding9 = binding;
        Intrinsics.checkNotNull(binding9);
        ((NumberPicker) binding9.monthPicker).setMinValue(0);
        SummaryBinding binding10 = binding;
        Intrinsics.checkNotNull(binding10);
        ((NumberPicker) binding10.monthPicker).setMaxValue(11);
        SummaryBinding binding11 = binding;
        Intrinsics.checkNotNull(binding11);
        ((NumberPicker) binding11.monthPicker).setValue(today.month - 1);
        SummaryBinding binding12 = binding;
        Intrinsics.checkNotNull(binding12);
        ((NumberPicker) binding12.monthPicker).setDisplayedValues(monthNames);
        SummaryBinding binding13 = binding;
        Intrinsics.checkNotNull(binding13);
        ((NumberPicker) binding13.monthPicker).setWrapSelectorWheel(false);
        SummaryBinding binding14 = binding;
        Intrinsics.checkNotNull(binding14);
        ((NumberPicker) binding14.endMonthPicker).setMinValue(0);
        SummaryBinding binding15 = binding;
        Intrinsics.checkNotNull(binding15);
        ((NumberPicker) binding15.endMonthPicker).setMaxValue(11);
        SummaryBinding binding16 = binding;
        Intrinsics.checkNotNull(binding16);
        ((NumberPicker) binding16.endMonthPicker).setValue(today.month - 1);
        SummaryBinding binding17 = binding;
        Intrinsics.checkNotNull(binding17);
        ((NumberPicker) binding17.endMonthPicker).setDisplayedValues(monthNames);
        SummaryBinding binding18 = binding;
        Intrinsics.checkNotNull(binding18);
        ((NumberPicker) binding18.endMonthPicker).setWrapSelectorWheel(false);
        SummaryBinding binding19 = binding;
        Intrinsics.checkNotNull(binding19);
        ((NumberPicker) binding19.dayPicker).setMinValue(1);
        SummaryBinding binding20 = binding;
        Intrinsics.checkNotNull(binding20);
        SummaryBinding binding21 = binding;
        Intrinsics.checkNotNull(binding21);
        // The day limit comes from the year and month the start pickers hold right now. Because
        // both pairs were just set to today, start and end get the same bound here. For example,
        // month value 6 becomes month 7, which gives 30 days.
        int maxDay = persianMonthDays(((NumberPicker) binding21.yearPicker).getValue(), ((NumberPicker) binding.monthPicker).getValue() + 1);
        ((NumberPicker) binding20.dayPicker).setMaxValue(maxDay);
        SummaryBinding binding22 = binding;
        Intrinsics.checkNotNull(binding22);
        ((NumberPicker) binding22.dayPicker).setValue(today.day);
        SummaryBinding binding23 = binding;
        Intrinsics.checkNotNull(binding23);
        ((NumberPicker) binding23.dayPicker).setWrapSelectorWheel(false);
        SummaryBinding binding24 = binding;
        Intrinsics.checkNotNull(binding24);
        ((NumberPicker) binding24.endDayPicker).setMinValue(1);
        SummaryBinding binding25 = binding;
        Intrinsics.checkNotNull(binding25);
        SummaryBinding binding26 = binding;
        Intrinsics.checkNotNull(binding26);
        // This repeats the day bound calculation for the end day picker, using the same year and
        // month values as the start day picker.
        int maxEndDay = persianMonthDays(((NumberPicker) binding26.yearPicker).getValue(), ((NumberPicker) binding.monthPicker).getValue() + 1);
        ((NumberPicker) binding25.endDayPicker).setMaxValue(maxEndDay);
        SummaryBinding binding27 = binding;
        Intrinsics.checkNotNull(binding27);
        ((NumberPicker) binding27.endDayPicker).setValue(today.day);
        SummaryBinding binding28 = binding;
        Intrinsics.checkNotNull(binding28);
        ((NumberPicker) binding28.endDayPicker).setWrapSelectorWheel(false);
        SummaryBinding binding29 = binding;
        Intrinsics.checkNotNull(binding29);
        // Each of the six pickers gets its own DateChangeListener built with this fragment and a
        // separate integer. The integers used in the three setups (14 to 17, 1 and 2 here, 3 to 8
        // and 0, 9 to 13 in onCreateView) never repeat.
        DateChangeListener dateChangeListener = new DateChangeListener(this, 14);
        ((NumberPicker) binding29.yearPicker).setOnValueChangedListener(dateChangeListener);
        SummaryBinding binding30 = binding;
        Intrinsics.checkNotNull(binding30);
        DateChangeListener dateChangeListener2 = new DateChangeListener(this, 15);
        ((NumberPicker) binding30.monthPicker).setOnValueChangedListener(dateChangeListener2);
        SummaryBinding binding31 = binding;
        Intrinsics.checkNotNull(binding31);
        DateChangeListener dateChangeListener3 = new DateChangeListener(this, 16);
        ((NumberPicker) binding31.dayPicker).setOnValueChangedListener(dateChangeListener3);
        SummaryBinding binding32 = binding;
        Intrinsics.checkNotNull(binding32);
        DateChangeListener dateChangeListener4 = new DateChangeListener(this, 17);
        ((NumberPicker) binding32.endYearPicker).setOnValueChangedListener(dateChangeListener4);
        SummaryBinding binding33 = binding;
        Intrinsics.checkNotNull(binding33);
        DateChangeListener dateChangeListener5 = new DateChangeListener(this, 1);
        ((NumberPicker) binding33.endMonthPicker).setOnValueChangedListener(dateChangeListener5);
        SummaryBinding binding34 = binding;
        Intrinsics.checkNotNull(binding34);
        DateChangeListener dateChangeListener6 = new DateChangeListener(this, 2);
        ((NumberPicker) binding34.endDayPicker).setOnValueChangedListener(dateChangeListener6);
        // The listeners only react to later changes, so the first difference is computed here from
        // the starting values.
        refreshDifference();
    }

    /**
     * Computes the day count between two dates and writes it into the difference text, starting
     * the zoom animation on that text first. All three update methods end here.
     */
    public final void showDifference(PersianDate start, PersianDate end) {
        SummaryBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        // The zoom_out_in animation is loaded again on every call and started before the text
        // changes.
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_out_in);
        ((TextView) binding1.diffText).startAnimation(animation);
        // Both dates are converted with the CivilDate(date, 0) form before
        // CalendarUtils.daysBetween counts the days between them.
        int days = CalendarUtils.daysBetween(new CivilDate(start, 0), new CivilDate(end, 0));
        SummaryBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        ((TextView) binding2.diffText).setText("فاصله " + StringsKt.replace(String.valueOf(days), "-", "", false) + " روز");
    }

    /**
     * Reads the six picker values and builds both dates with the four-argument CivilDate
     * constructor and flag 1. It then turns them into PersianDate values for showDifference. This
     * is the difference step for the position 2 setup.
     */
    public final void updateDifferenceJalali() {
        SummaryBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        // The start and end values are read separately from the two picker pairs; any date the
        // pickers allow can be passed, including an end before the start.
        int y1 = ((NumberPicker) binding1.yearPicker).getValue();
        SummaryBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        int m1 = ((NumberPicker) binding2.monthPicker).getValue();
        SummaryBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        int d1 = ((NumberPicker) binding3.dayPicker).getValue();
        SummaryBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        int y2 = ((NumberPicker) binding4.endYearPicker).getValue();
        SummaryBinding binding5 = binding;
        Intrinsics.checkNotNull(binding5);
        int m2 = ((NumberPicker) binding5.endMonthPicker).getValue();
        SummaryBinding binding6 = binding;
        Intrinsics.checkNotNull(binding6);
        int d2 = ((NumberPicker) binding6.endDayPicker).getValue();
        // The month values are 0-based picker values, so 1 is added to get the calendar month; for
        // example, value 0 becomes month 1.
        CivilDate civilStart = new CivilDate(y1, m1 + 1, d1, 1);
        PersianDate start = new PersianDate(civilStart);
        CivilDate civilEnd = new CivilDate(y2, m2 + 1, d2, 1);
        PersianDate end = new PersianDate(civilEnd);
        // showDifference strips the sign, so the result does not depend on which date is earlier.
        showDifference(start, end);
    }

    /**
     * Works like updateDifferenceJalali, but builds the CivilDate values with flag 0 instead of 1.
     * This is the difference step for the position 1 setup.
     */
    public final void updateDifferenceGregorian() {
        SummaryBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        int y1 = ((NumberPicker) binding1.yearPicker).getValue();
        SummaryBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        int m1 = ((NumberPicker) binding2.monthPicker).getValue();
        SummaryBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        int d1 = ((NumberPicker) binding3.dayPicker).getValue();
        SummaryBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        int y2 = ((NumberPicker) binding4.endYearPicker).getValue();
        SummaryBinding binding5 = binding;
        Intrinsics.checkNotNull(binding5);
        int m2 = ((NumberPicker) binding5.endMonthPicker).getValue();
        SummaryBinding binding6 = binding;
        Intrinsics.checkNotNull(binding6);
        int d2 = ((NumberPicker) binding6.endDayPicker).getValue();
        // The same +1 month shift applies here, since the Gregorian month picker also holds 0 to
        // 11.
        CivilDate civilStart = new CivilDate(y1, m1 + 1, d1, 0);
        PersianDate start = new PersianDate(civilStart);
        CivilDate civilEnd = new CivilDate(y2, m2 + 1, d2, 0);
        PersianDate end = new PersianDate(civilEnd);
        showDifference(start, end);
    }

    /**
     * Builds both PersianDate values straight from the picker numbers, without going through
     * CivilDate, and passes them to showDifference. setupPickers calls it for the Persian setup.
     */
    public final void refreshDifference() {
        SummaryBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        int y1 = ((NumberPicker) binding1.yearPicker).getValue();
        SummaryBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        int m1 = ((NumberPicker) binding2.monthPicker).getValue();
        SummaryBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        int d1 = ((NumberPicker) binding3.dayPicker).getValue();
        SummaryBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        int y2 = ((NumberPicker) binding4.endYearPicker).getValue();
        SummaryBinding binding5 = binding;
        Intrinsics.checkNotNull(binding5);
        int m2 = ((NumberPicker) binding5.endMonthPicker).getValue();
        SummaryBinding binding6 = binding;
        Intrinsics.checkNotNull(binding6);
        // The end day value is read inline as the last argument. As in the other readers, 1 is
        // added to each month value before the date is built.
        showDifference(new PersianDate(y1, m1 + 1, d1), new PersianDate(y2, m2 + 1, ((NumberPicker) binding6.endDayPicker).getValue()));
    }

    /**
     * Inflates the layout, finds every required child view, then sets up the pickers for the
     * calendar chosen by the "position" argument. It returns the inflated root view. If any view
     * is missing it throws instead of returning.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with attachToRoot false, because the fragment system attaches the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_date_distance, container, false);
        // i always holds the ID of the view being looked up right now. If a lookup returns null,
        // the exception at the end names that view. For example, a missing endMonthPicker leaves i
        // at R.id.endMonthPicker.
        int i = R.id.dayPicker;
        NumberPicker dayPicker = (NumberPicker) ViewFinder.findChildViewById(rootView, R.id.dayPicker);
        // The seven lookups are nested, so the binding is built only when every one of them
        // succeeds. The first missing view skips straight to the exception.
        if (dayPicker != null) {
            i = R.id.endDayPicker;
            NumberPicker endDayPicker = (NumberPicker) ViewFinder.findChildViewById(rootView, R.id.endDayPicker);
            if (endDayPicker != null) {
                i = R.id.monthPicker;
                NumberPicker monthPicker = (NumberPicker) ViewFinder.findChildViewById(rootView, R.id.monthPicker);
                if (monthPicker != null) {
                    i = R.id.endMonthPicker;
                    NumberPicker endMonthPicker = (NumberPicker) ViewFinder.findChildViewById(rootView, R.id.endMonthPicker);
                    if (endMonthPicker != null) {
                        i = R.id.yearPicker;
                        NumberPicker yearPicker = (NumberPicker) ViewFinder.findChildViewById(rootView, R.id.yearPicker);
                        if (yearPicker != null) {
                            i = R.id.endYearPicker;
                            NumberPicker endYearPicker = (NumberPicker) ViewFinder.findChildViewById(rootView, R.id.endYearPicker);
                            if (endYearPicker != null) {
                                i = R.id.diff_text;
                                TextView diffText = (TextView) ViewFinder.findChildViewById(rootView, R.id.diff_text);
                                if (diffText != null) {
                                    // The layout's root must be a NestedScrollView; any other root
                                    // type would fail this cast.
                                    NestedScrollView root = (NestedScrollView) rootView;
                                    // The binding is stored before any setup runs, because every
                                    // setup path reads the pickers through this field.
                                    binding = new SummaryBinding(root, dayPicker, endDayPicker, monthPicker, endMonthPicker, yearPicker, endYearPicker, diffText);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    BaseBundle arguments = getArguments();
                                    // Missing arguments give null and a missing key gives 0. Both
                                    // lead to setupPickers, as do values other than 1 and 2.
                                    Integer position = arguments != null ? Integer.valueOf(arguments.getInt("position", 0)) : null;
                                    // The "position" argument picks which calendar the pickers show
                                    if (position == null || position.intValue() != 0) {
                                        // The null checks repeat at each level, so a null position
                                        // falls through all three tests to the setupPickers call
                                        // below.
                                        if (position == null || position.intValue() != 1) {
                                            if (position == null || position.intValue() != 2) {
                                                // This is reached for a null position or any value
                                                // other than 0, 1 or 2, and gives the same Persian
                                                // setup as position 0.
                                                setupPickers();
                                            } else {
                                                // Position 2: today is CalendarUtils.getToday()
                                                // rewrapped as a CivilDate with flag 1. Its year,
                                                // month and day are the starting values for both
                                                // pickers.
                                                calendar.AbstractDate today = new CivilDate(CalendarUtils.getToday(), 1);
                                                SummaryBinding binding1 = binding;
                                                Intrinsics.checkNotNull(binding1);
                                                // The year range here is lopsided: 100 years back
                                                // and 200 years ahead. For example, 2024 gives 1924
                                                // to 2224.
                                                int minYear = today.year - 100;
                                                ((NumberPicker) binding1.yearPicker).setMinValue(minYear);
                                                SummaryBinding binding2 = binding;
                                                Intrinsics.checkNotNull(binding2);
                                                int maxYear = today.year + 200;
                                                ((NumberPicker) binding2.yearPicker).setMaxValue(maxYear);
                                                SummaryBinding binding3 = binding;
                                                Intrinsics.checkNotNull(binding3);
                                                ((NumberPicker) binding3.yearPicker).setValue(today.year);
                                                SummaryBinding binding4 = binding;
                                                Intrinsics.checkNotNull(binding4);
                                                ((NumberPicker) binding4.yearPicker).setWrapSelectorWheel(false);
                                                SummaryBinding binding5 = binding;
                                                Intrinsics.checkNotNull(binding5);
                                                ((NumberPicker) binding5.endYearPicker).setMinValue(minYear);
                                                SummaryBinding binding6 = binding;
                                                Intrinsics.checkNotNull(binding6);
                                                ((NumberPicker) binding6.endYearPicker).setMaxValue(maxYear);
                                                SummaryBinding binding7 = binding;
                                                Intrinsics.checkNotNull(binding7);
                                                ((NumberPicker) binding7.endYearPicker).setValue(today.year);
                                                SummaryBinding binding8 = binding;
                                                Intrinsics.checkNotNull(binding8);
                                                ((NumberPicker) binding8.endYearPicker).setWrapSelectorWheel(false);
                                                // The miladi month names array labels the months in
                                                // this setup, again with one entry per value from 0
                                                // to 11.
                                                String[] monthNames = requireContext().getResources().getStringArray(R.array.miladiMonthNames);
                                                Intrinsics.checkNotNullExpressionValue(monthNames, "getStringArray(...)");
                                                SummaryBinding binding9 = binding;
                                                Intrinsics.checkNotNull(binding9);
                                                ((NumberPicker) binding9.monthPicker).setMinValue(0);
                                                SummaryBinding binding10 = binding;
                                                Intrinsics.checkNotNull(binding10);
                                                ((NumberPicker) binding10.monthPicker).setMaxValue(11);
                                                SummaryBinding binding11 = binding;
                                                Intrinsics.checkNotNull(binding11);
                                                ((NumberPicker) binding11.monthPicker).setValue(today.month - 1);
                                                SummaryBinding binding12 = binding;
                                                Intrinsics.checkNotNull(binding12);
                                                ((NumberPicker) binding12.monthPicker).setDisplayedValues(monthNames);
                                                SummaryBinding binding13 = binding;
                                                Intrinsics.checkNotNull(binding13);
                                                ((NumberPicker) binding13.monthPicker).setWrapSelectorWheel(false);
                                                SummaryBinding binding14 = binding;
                                                Intrinsics.checkNotNull(binding14);
                                                ((NumberPicker) binding14.endMonthPicker).setMinValue(0);
                                                SummaryBinding binding15 = binding;
                                                Intrinsics.checkNotNull(binding15);
                                                ((NumberPicker) binding15.endMonthPicker).setMaxValue(11);
                                                SummaryBinding binding16 = binding;
                                                Intrinsics.checkNotNull(binding16);
                                                ((NumberPicker) binding16.endMonthPicker).setValue(today.month - 1);
                                                SummaryBinding binding17 = binding;
                                                Intrinsics.checkNotNull(binding17);
                                                ((NumberPicker) binding17.endMonthPicker).setDisplayedValues(monthNames);
                                                SummaryBinding binding18 = binding;
                                                Intrinsics.checkNotNull(binding18);
                                                ((NumberPicker) binding18.endMonthPicker).setWrapSelectorWheel(false);
                                                SummaryBinding binding19 = binding;
                                                Intrinsics.checkNotNull(binding19);
                                                ((NumberPicker) binding19.dayPicker).setMinValue(1);
                                                SummaryBinding binding20 = binding;
                                                Intrinsics.checkNotNull(binding20);
                                                SummaryBinding binding21 = binding;
                                                Intrinsics.checkNotNull(binding21);
                                                // Day limits in this setup come from
                                                // monthLengthByDateDiff, which counts days between
                                                // month starts instead of using a table.
                                                int maxDay = monthLengthByDateDiff(((NumberPicker) binding21.yearPicker).getValue(), ((NumberPicker) binding.monthPicker).getValue() + 1);
                                                ((NumberPicker) binding20.dayPicker).setMaxValue(maxDay);
                                                SummaryBinding binding22 = binding;
                                                Intrinsics.checkNotNull(binding22);
                                                ((NumberPicker) binding22.dayPicker).setValue(today.day);
                                                SummaryBinding binding23 = binding;
                                                Intrinsics.checkNotNull(binding23);
                                                ((NumberPicker) binding23.dayPicker).setWrapSelectorWheel(false);
                                                SummaryBinding binding24 = binding;
                                                Intrinsics.checkNotNull(binding24);
                                                ((NumberPicker) binding24.endDayPicker).setMinValue(1);
                                                SummaryBinding binding25 = binding;
                                                Intrinsics.checkNotNull(binding25);
                                                SummaryBinding binding26 = binding;
                                                Intrinsics.checkNotNull(binding26);
                                                int maxEndDay = monthLengthByDateDiff(((NumberPicker) binding26.yearPicker).getValue(), ((NumberPicker) binding.monthPicker).getValue() + 1);
                                                ((NumberPicker) binding25.endDayPicker).setMaxValue(maxEndDay);
                                                SummaryBinding binding27 = binding;
                                                Intrinsics.checkNotNull(binding27);
                                                ((NumberPicker) binding27.endDayPicker).setValue(today.day);
                                                SummaryBinding binding28 = binding;
                                                Intrinsics.checkNotNull(binding28);
                                                ((NumberPicker) binding28.endDayPicker).setWrapSelectorWheel(false);
                                                SummaryBinding binding29 = binding;
                                                Intrinsics.checkNotNull(binding29);
                                                // This setup uses listener integers 3 to 8, in the
                                                // order year, month and day for the start pickers,
                                                // then for the end pickers.
                                                DateChangeListener dateChangeListener = new DateChangeListener(this, 3);
                                                ((NumberPicker) binding29.yearPicker).setOnValueChangedListener(dateChangeListener);
                                                SummaryBinding binding30 = binding;
                                                Intrinsics.checkNotNull(binding30);
                                                DateChangeListener dateChangeListener2 = new DateChangeListener(this, 4);
                                                ((NumberPicker) binding30.monthPicker).setOnValueChangedListener(dateChangeListener2);
                                                SummaryBinding binding31 = binding;
                                                Intrinsics.checkNotNull(binding31);
                                                DateChangeListener dateChangeListener3 = new DateChangeListener(this, 5);
                                                ((NumberPicker) binding31.dayPicker).setOnValueChangedListener(dateChangeListener3);
                                                SummaryBinding binding32 = binding;
                                                Intrinsics.checkNotNull(binding32);
                                                DateChangeListener dateChangeListener4 = new DateChangeListener(this, 6);
                                                ((NumberPicker) binding32.endYearPicker).setOnValueChangedListener(dateChangeListener4);
                                                SummaryBinding binding33 = binding;
                                                Intrinsics.checkNotNull(binding33);
                                                DateChangeListener dateChangeListener5 = new DateChangeListener(this, 7);
                                                ((NumberPicker) binding33.endMonthPicker).setOnValueChangedListener(dateChangeListener5);
                                                SummaryBinding binding34 = binding;
                                                Intrinsics.checkNotNull(binding34);
                                                DateChangeListener dateChangeListener6 = new DateChangeListener(this, 8);
                                                ((NumberPicker) binding34.endDayPicker).setOnValueChangedListener(dateChangeListener6);
                                                // The first difference for position 2 comes from
                                                // updateDifferenceJalali, which builds its dates
                                                // with CivilDate flag 1.
                                                updateDifferenceJalali();
                                            }
                                        } else {
                                            // Position 1: today's date from
                                            // CalendarUtils.getToday() is used as is, with no
                                            // CivilDate wrapping, to seed the pickers.
                                            calendar.AbstractDate today2 = CalendarUtils.getToday();
                                            SummaryBinding binding1 = binding;
                                            Intrinsics.checkNotNull(binding1);
                                            // Unlike position 2, the range is symmetric: 100 years
                                            // either side of today's year.
                                            int minYear2 = today2.year - 100;
                                            ((NumberPicker) binding1.yearPicker).setMinValue(minYear2);
                                            SummaryBinding binding2 = binding;
                                            Intrinsics.checkNotNull(binding2);
                                            int maxYear2 = today2.year + 100;
                                            ((NumberPicker) binding2.yearPicker).setMaxValue(maxYear2);
                                            SummaryBinding binding3 = binding;
                                            Intrinsics.checkNotNull(binding3);
                                            ((NumberPicker) binding3.yearPicker).setValue(today2.year);
                                            SummaryBinding binding4 = binding;
                                            Intrinsics.checkNotNull(binding4);
                                            ((NumberPicker) binding4.yearPicker).setWrapSelectorWheel(false);
                                            SummaryBinding binding5 = binding;
                                            Intrinsics.checkNotNull(binding5);
                                            ((NumberPicker) binding5.endYearPicker).setMinValue(minYear2);
                                            SummaryBinding binding6 = binding;
                                            Intrinsics.checkNotNull(binding6);
                                            ((NumberPicker) binding6.endYearPicker).setMaxValue(maxYear2);
                                            SummaryBinding binding7 = binding;
                                            Intrinsics.checkNotNull(binding7);
                                            ((NumberPicker) binding7.endYearPicker).setValue(today2.year);
                                            SummaryBinding binding8 = binding;
                                            Intrinsics.checkNotNull(binding8);
                                            ((NumberPicker) binding8.endYearPicker).setWrapSelectorWheel(false);
                                            // Gregorian month names label values 0 to 11 on both
                                            // month pickers.
                                            String[] monthNames2 = requireContext().getResources().getStringArray(R.array.gregorianMonthNames);
                                            Intrinsics.checkNotNullExpressionValue(monthNames2, "getStringArray(...)");
                                            SummaryBinding binding9 = binding;
                                            Intrinsics.checkNotNull(binding9);
                                            ((NumberPicker) binding9.monthPicker).setMinValue(0);
                                            SummaryBinding binding10 = binding;
                                            Intrinsics.checkNotNull(binding10);
                                            ((NumberPicker) binding10.monthPicker).setMaxValue(11);
                                            SummaryBinding binding11 = binding;
                                            Intrinsics.checkNotNull(binding11);
                                            ((NumberPicker) binding11.monthPicker).setValue(today2.month - 1);
                                            SummaryBinding binding12 = binding;
                                            Intrinsics.checkNotNull(binding12);
                                            ((NumberPicker) binding12.monthPicker).setDisplayedValues(monthNames2);
                                            SummaryBinding binding13 = binding;
                                            Intrinsics.checkNotNull(binding13);
                                            ((NumberPicker) binding13.monthPicker).setWrapSelectorWheel(false);
                                            SummaryBinding binding14 = binding;
                                            Intrinsics.checkNotNull(binding14);
                                            ((NumberPicker) binding14.endMonthPicker).setMinValue(0);
                                            SummaryBinding binding15 = binding;
                                            Intrinsics.checkNotNull(binding15);
                                            ((NumberPicker) binding15.endMonthPicker).setMaxValue(11);
                                            SummaryBinding binding16 = binding;
                                            Intrinsics.checkNotNull(binding16);
                                            ((NumberPicker) binding16.endMonthPicker).setValue(today2.month - 1);
                                            SummaryBinding binding17 = binding;
                                            Intrinsics.checkNotNull(binding17);
                                            ((NumberPicker) binding17.endMonthPicker).setDisplayedValues(monthNames2);
                                            SummaryBinding binding18 = binding;
                                            Intrinsics.checkNotNull(binding18);
                                            ((NumberPicker) binding18.endMonthPicker).setWrapSelectorWheel(false);
                                            SummaryBinding binding19 = binding;
                                            Intrinsics.checkNotNull(binding19);
                                            ((NumberPicker) binding19.dayPicker).setMinValue(1);
                                            SummaryBinding binding20 = binding;
                                            Intrinsics.checkNotNull(binding20);
                                            SummaryBinding binding21 = binding;
                                            Intrinsics.checkNotNull(binding21);
                                            // Both day maxima come from gregorianMonthDays, using
                                            // the start year and start month values that were just
                                            // set to today.
                                            int maxDay = gregorianMonthDays(((NumberPicker) binding21.yearPicker).getValue(), ((NumberPicker) binding.monthPicker).getValue() + 1);
                                            ((NumberPicker) binding20.dayPicker).setMaxValue(maxDay);
                                            SummaryBinding binding22 = binding;
                                            Intrinsics.checkNotNull(binding22);
                                            ((NumberPicker) binding22.dayPicker).setValue(today2.day);
                                            SummaryBinding binding23 = binding;
                                            Intrinsics.checkNotNull(binding23);
                                            ((NumberPicker) binding23.dayPicker).setWrapSelectorWheel(false);
                                            SummaryBinding binding24 = binding;
                                            Intrinsics.checkNotNull(binding24);
                                            ((NumberPicker) binding24.endDayPicker).setMinValue(1);
                                            SummaryBinding binding25 = binding;
                                            Intrinsics.checkNotNull(binding25);
                                            SummaryBinding binding26 = binding;
                                            Intrinsics.checkNotNull(binding26);
                                            int maxEndDay = gregorianMonthDays(((NumberPicker) binding26.yearPicker).getValue(), ((NumberPicker) binding.monthPicker).getValue() + 1);
                                            ((NumberPicker) binding25.endDayPicker).setMaxValue(maxEndDay);
                                            SummaryBinding binding27 = binding;
                                            Intrinsics.checkNotNull(binding27);
                                            ((NumberPicker) binding27.endDayPicker).setValue(today2.day);
                                            SummaryBinding binding28 = binding;
                                            Intrinsics.checkNotNull(binding28);
                                            ((NumberPicker) binding28.endDayPicker).setWrapSelectorWheel(false);
                                            SummaryBinding binding29 = binding;
                                            Intrinsics.checkNotNull(binding29);
                                            // This setup uses listener integer 0 for the start
                                            // year picker and 9 to 13 for the other five pickers.
                                            DateChangeListener dateChangeListener7 = new DateChangeListener(this, 0);
                                            ((NumberPicker) binding29.yearPicker).setOnValueChangedListener(dateChangeListener7);
                                            SummaryBinding binding30 = binding;
                                            Intrinsics.checkNotNull(binding30);
                                            DateChangeListener dateChangeListener8 = new DateChangeListener(this, 9);
                                            ((NumberPicker) binding30.monthPicker).setOnValueChangedListener(dateChangeListener8);
                                            SummaryBinding binding31 = binding;
                                            Intrinsics.checkNotNull(binding31);
                                            DateChangeListener dateChangeListener9 = new DateChangeListener(this, 10);
                                            ((NumberPicker) binding31.dayPicker).setOnValueChangedListener(dateChangeListener9);
                                            SummaryBinding binding32 = binding;
                                            Intrinsics.checkNotNull(binding32);
                                            DateChangeListener dateChangeListener10 = new DateChangeListener(this, 11);
                                            ((NumberPicker) binding32.endYearPicker).setOnValueChangedListener(dateChangeListener10);
                                            SummaryBinding binding33 = binding;
                                            Intrinsics.checkNotNull(binding33);
                                            DateChangeListener dateChangeListener11 = new DateChangeListener(this, 12);
                                            ((NumberPicker) binding33.endMonthPicker).setOnValueChangedListener(dateChangeListener11);
                                            SummaryBinding binding34 = binding;
                                            Intrinsics.checkNotNull(binding34);
                                            DateChangeListener dateChangeListener12 = new DateChangeListener(this, 13);
                                            ((NumberPicker) binding34.endDayPicker).setOnValueChangedListener(dateChangeListener12);
                                            // The first difference for position 1 comes from
                                            // updateDifferenceGregorian, which builds its dates
                                            // with CivilDate flag 0.
                                            updateDifferenceGregorian();
                                        }
                                    } else {
                                        // Position 0 goes straight to the Persian setup.
                                        setupPickers();
                                    }
                                    // The root is returned only after one of the setups has filled
                                    // the pickers and the difference text.
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. i still holds that view's ID, and its
        // resource name is used in the message.
        String resourceName = rootView.getResources().getResourceName(i);
        // The missing view is reported as a NullPointerException, so a layout without one of the
        // seven views cannot produce a half-built screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared once the view is destroyed, so the fragment no longer holds onto
        // it. Any method called after this fails its checkNotNull until onCreateView builds a new
        // binding.
        binding = null;
    }
}
