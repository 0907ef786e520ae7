/*
 * Drives the home screen of MainActivity under Robolectric: paging months with the header arrows,
 * jumping to a date through the picker dialog, saving calendar settings and searching occasions.
 * Each test starts the activity with AppScreens.startMain, clicks views or dialog buttons, and
 * then calls AppScreens.idle so queued main-looper work redraws the screen. It then reads the
 * month grid back through the dayCells walk, which cell, selectedDay and hasTodayMark all build
 * on. Expected months come from CalendarUtils.getTodayDate, so the paging and back-to-today checks
 * hold whatever day the tests run. One test registers the nested DeviceCalendar provider so that
 * the grid has a device event to show.
 */
package app.obbefen.persepoliscalendar.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import calendar.PersianDate;
import testutil.AppScreens;

/** J5 month paging, J6 go to a date, J7 calendar settings, J8 occasion search: all from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Reads the title above the grid, a month name, a space and the year, which tests compare
     * against monthName plus the expected year.
     */
    private static String header(MainActivity main) {
        return ((TextView) main.findViewById(R.id.text_name)).getText().toString();
    }

    /**
     * The month is 1-based but the resource array is 0-based, so month 1 reads index 0 and month
     * 12 reads index 11; 0 or 13 would throw ArrayIndexOutOfBoundsException.
     */
    private static String monthName(Context c, int month) {
        return c.getResources().getStringArray(R.array.persian_month_names)[month - 1];
    }

    /** The day cells (not the weekday header, not blanks) of the month grid on screen. */
    private static List<View> dayCells(View root, List<View> out) {
        // A day_container_frame is treated as a leaf and is never searched further, so nested
        // views inside a cell are not counted; any other ViewGroup is searched child by child in
        // layout order.
        if (root.getId() == R.id.day_container_frame) {
            // isShown requires this frame and every ancestor to be visible, and the day_name check
            // drops frames whose label is GONE, so the cells are added in child order and
            // out.get(0) is the first visible day.
            if (root.isShown() && root.findViewById(R.id.day_name).getVisibility() != View.GONE) {
                out.add(root);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                dayCells(((ViewGroup) root).getChildAt(i), out);
            }
        }
        // Returns the same list it was given, so the recursion fills one list and the caller must
        // supply a fresh one.
        return out;
    }

    private static List<View> dayCells(MainActivity main) {
        // A new list on each call means the result reflects the grid as it stands after the most
        // recent idle, not a cached earlier state.
        return dayCells(main.findViewById(R.id.month_pager), new ArrayList<>());
    }

    /**
     * Matches the day_number text exactly against the decimal day, so day 1 never matches 10 or
     * 11. Returns the first match, or null when no visible cell has that number, and callers'
     * findViewById would then throw NullPointerException.
     */
    private static View cell(MainActivity main, int day) {
        for (View cell : dayCells(main)) {
            if (((TextView) cell.findViewById(R.id.day_number)).getText().toString().equals(String.valueOf(day))) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Keeps the number of the last cell whose selected_day_icon is VISIBLE and returns 0 when none
     * is marked; 0 is never a real day, so an assertEquals against a day fails instead of passing
     * by accident.
     */
    private static int selectedDay(MainActivity main) {
        int found = 0;
        for (View cell : dayCells(main)) {
            if (cell.findViewById(R.id.selected_day_icon).getVisibility() == View.VISIBLE) {
                found = Integer.parseInt(((TextView) cell.findViewById(R.id.day_number)).getText().toString());
            }
        }
        return found;
    }

    /**
     * Opens the picker from the second date button, sets year, month and day, and confirms. The
     * month picker is 0-based, so month 7 goes in as 6, while the year and day go in unchanged.
     * NumberPicker.setValue does not notify the change listener, so the day picker keeps the range
     * it had when the dialog opened.
     */
    private static void goTo(MainActivity main, int year, int month, int day) {
        main.findViewById(R.id.second_date_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.npYear)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.npMonth)).setValue(month - 1);
        ((NumberPicker) dialog.findViewById(R.id.npDay)).setValue(day);
        // The positive button applies the picked date; idle then lets the grid and header redraw
        // before the caller inspects them.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppScreens.idle();
    }

    /**
     * Checks the current month's grid and header icons, then one step forward and two back, with
     * every expected value computed from today's date.
     */
    @Test
    public void monthGridPagesBetweenMonths() {
        MainActivity main = AppScreens.startMain();
        PersianDate today = CalendarUtils.getTodayDate();
        // One visible cell per day of the month: for example a 31-day month must give exactly 31
        // cells, so any counted blank or header cell would fail here.
        assertEquals(CalendarUtils.getMonthLength(today.year, today.month), dayCells(main).size());
        // The header's six controls show six different images, none the bottom navigation's placeholder.
        java.util.Set<Integer> images = new java.util.HashSet<>();
        for (int id : new int[] {R.id.first_nav_button, R.id.button_previous, R.id.button_next,
                R.id.first_date_button, R.id.second_date_button, R.id.fourth_nav_button}) {
            // getCreatedFromResId gives the drawable resource each button was built from; because
            // they go into a set, any two buttons with the same image would leave fewer than 6
            // entries.
            images.add(shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(6, images.size());
        assertFalse(images.contains(R.drawable.ic_nav_home));

        main.findViewById(R.id.button_next).performClick();
        AppScreens.idle();
        // Wraps the month: for month 12, 12 % 12 + 1 = 1, and for month 5, 5 % 12 + 1 = 6; the
        // year goes up only when stepping out of month 12.
        int next = today.month % 12 + 1;
        int nextYear = today.month == 12 ? today.year + 1 : today.year;
        assertEquals(monthName(main, next) + " " + nextYear, header(main));
        assertEquals(CalendarUtils.getMonthLength(nextYear, next), dayCells(main).size());
        assertFalse("today is marked only on its own month", MainActivityTestAccess.hasTodayMark(main));

        // Two presses from the next month land one month before today; a single idle after both is
        // enough for the redraw.
        main.findViewById(R.id.button_previous).performClick();
        main.findViewById(R.id.button_previous).performClick();
        AppScreens.idle();
        // Previous month with wrap: month 1 gives (1 + 10) % 12 + 1 = 12 and month 7 gives (7 +
        // 10) % 12 + 1 = 6; adding 10 rather than subtracting 2 keeps the left operand of %
        // non-negative.
        int prev = (today.month + 10) % 12 + 1;
        assertEquals(monthName(main, prev) + " " + (today.month == 1 ? today.year - 1 : today.year), header(main));
    }

    /** The device calendar: one event, on 3 Farvardin 1404 (2025-03-23) at noon. */
    public static final class DeviceCalendar extends ContentProvider {
        /**
         * Returning true reports the provider as ready, so Robolectric.setupContentProvider can
         * route queries to it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Every query returns the same single row, whatever its uri, selection or order, built
            // under the caller's requested columns. addRow throws IllegalArgumentException unless
            // the projection has exactly six columns.
            MatrixCursor cursor = new MatrixCursor(columns);
            Calendar start = Calendar.getInstance();
            // Calendar.set leaves the milliseconds taken from getInstance, so the start time
            // carries the current millisecond; only the local day is asserted on.
            start.set(2025, Calendar.MARCH, 23, 12, 0, 0);
            // The fourth value is the start time as epoch milliseconds in string form; its
            // meaning, like that of the others, comes from the order of the columns the caller
            // asked for.
            cursor.addRow(new Object[] {7, "دیدار", "", String.valueOf(start.getTimeInMillis()), "", ""});
            return cursor;
        }

        /**
         * Writes are not supported: getType and insert return null, and delete and update report 0
         * rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Pins a known month so that the grid's first-column offset, day_name labels, day colors and
     * indicators can be checked against fixed values.
     */
    @Test
    public void farvardin1404Grid() {
        // The provider is registered under CalendarContract.AUTHORITY so calendar queries reach
        // DeviceCalendar; both it and the READ_CALENDAR grant are set up before startMain.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR");
        MainActivity main = AppScreens.startMain();
        goTo(main, 1404, 1, 1);
        List<View> cells = dayCells(main);
        assertEquals(31, cells.size());
        // 1 Farvardin 1404 is a Friday, the last column: six blank cells before it.
        RecyclerView grid = (RecyclerView) cells.get(0).getParent();
        // 7 + 6 = 13: the RecyclerView holds the seven weekday-header children, then six blanks,
        // so day 1 is its fourteenth child.
        assertEquals(7 + 6, grid.indexOfChild(cells.get(0)));
        // day_name holds the secondary calendar's month/day label, checked here at the first and
        // last day of the month.
        assertEquals("3/21", ((TextView) cell(main, 1).findViewById(R.id.day_name)).getText().toString());
        assertEquals("4/20", ((TextView) cell(main, 31).findViewById(R.id.day_name)).getText().toString());
        // The colors are resolved from resources so the assertions do not depend on their actual
        // values.
        int holiday = main.getColor(R.color.holiday_text);
        int plain = main.getColor(R.color.day_text);
        // Day 8 must use the holiday color and day 9 the plain one, so the coloring is checked per
        // day rather than per column.
        assertEquals(holiday, ((TextView) cell(main, 8).findViewById(R.id.day_number)).getCurrentTextColor());
        assertEquals(plain, ((TextView) cell(main, 9).findViewById(R.id.day_number)).getCurrentTextColor());
        // Nowruz (an Iranian holiday in the Persian table) marks 1 Farvardin.
        assertEquals(View.VISIBLE, cell(main, 1).findViewById(R.id.holiday_indicator).getVisibility());
        // Day 3 has no holiday indicator but does show the event indicator below, so the two
        // markers are shown to be independent.
        assertEquals(View.GONE, cell(main, 3).findViewById(R.id.holiday_indicator).getVisibility());
        // The device calendar's event marks its day.
        assertEquals(View.VISIBLE, cell(main, 3).findViewById(R.id.event_indicator).getVisibility());
        // Day 4 is the next day, so the event's mark does not spill past its own date.
        assertEquals(View.GONE, cell(main, 4).findViewById(R.id.event_indicator).getVisibility());
    }

    /**
     * Covers the picker jump, tapping another day in the same month, and the button that returns
     * to today.
     */
    @Test
    public void goToAPickedDateTapADayAndBackToToday() {
        MainActivity main = AppScreens.startMain();
        goTo(main, 1402, 7, 5);
        assertEquals(monthName(main, 7) + " 1402", header(main));
        assertEquals(5, selectedDay(main));
        // AppScreens.texts collects the screen's texts; the selected date appears as
        // year/month/day without zero padding.
        assertTrue(AppScreens.texts(main).contains("1402/7/5"));

        // Tapping a cell in the same month moves the selection without changing the header.
        cell(main, 12).performClick();
        AppScreens.idle();
        assertEquals(monthName(main, 7) + " 1402", header(main));
        assertEquals(12, selectedDay(main));
        assertTrue(AppScreens.texts(main).contains("1402/7/12"));

        // The first nav button brings back today's month and selects today, both read from
        // getTodayDate.
        main.findViewById(R.id.first_nav_button).performClick();
        AppScreens.idle();
        PersianDate today = CalendarUtils.getTodayDate();
        assertEquals(monthName(main, today.month) + " " + today.year, header(main));
        assertEquals(today.day, selectedDay(main));
    }

    /**
     * The listeners are fired by hand through the shadow because setValue alone does not notify
     * them, and without these calls the day picker's maximum would never be recomputed.
     */
    @Test
    public void datePickerCapsEsfandByLeapYearAndTodayButton() {
        MainActivity main = AppScreens.startMain();
        main.findViewById(R.id.second_date_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker year = dialog.findViewById(R.id.npYear);
        NumberPicker month = dialog.findViewById(R.id.npMonth);
        NumberPicker day = dialog.findViewById(R.id.npDay);
        int oldYear = year.getValue();
        year.setValue(1403);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, oldYear, 1403);
        int oldMonth = month.getValue();
        // 11 is the twelfth month, since the month picker is 0-based.
        month.setValue(11);
        shadowOf(month).getOnValueChangeListener().onValueChange(month, oldMonth, 11);
        // With 1403 treated as a leap year, the last month allows 30 days; in 1404 it allows 29,
        // so the day maximum depends on both year and month.
        assertEquals(30, day.getMaxValue());
        year.setValue(1404);
        // The old value passed is 1403, the year set just before, not the one read when the dialog
        // opened.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 1403, 1404);
        assertEquals(29, day.getMaxValue());

        // The neutral button leaves the picked values and jumps to today instead.
        dialog.getButton(Dialog.BUTTON_NEUTRAL).performClick();
        AppScreens.idle();
        PersianDate today = CalendarUtils.getTodayDate();
        assertEquals(monthName(main, today.month) + " " + today.year, header(main));
    }

    @Test
    public void calendarSettingsAreSavedAndRedrawTheCalendar() {
        MainActivity main = AppScreens.startMain();
        // Starts on day 1 of month 1 of 1404 so that the header and labels after the redraw have
        // fixed expected values.
        goTo(main, 1404, 1, 1);
        main.findViewById(R.id.first_date_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CompoundButton) dialog.findViewById(R.id.switch_afghanistan)).setChecked(true);
        AutoCompleteTextView secondary = dialog.findViewById(R.id.dropdown_secondary);
        // The item listeners are called directly with position 2 and id 2; passing null for the
        // AdapterView and the view only works while the listener reads nothing but the position.
        secondary.getOnItemClickListener().onItemClick(null, null, 2, 2);
        AutoCompleteTextView offset = dialog.findViewById(R.id.dropdown_islamic_offset);
        // Position 0 of the offset list is saved as -2, as the check below expects.
        offset.getOnItemClickListener().onItemClick(null, null, 0, 0);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppScreens.idle();

        // Opens the file named packageName + "_preferences", the same one
        // PreferenceManager.getDefaultSharedPreferences uses.
        SharedPreferences prefs = main.getSharedPreferences(main.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("is_afghanistan", false));
        assertEquals(2, prefs.getInt("calendar_secondary", 0));
        assertEquals(-2, prefs.getInt("calendar_islamic_offset", 0));
        String afghanFirstMonth = main.getResources().getStringArray(R.array.afghan_month_names)[0];
        // With the switch on, the header uses the Afghan month names for the same year.
        assertEquals(afghanFirstMonth + " 1404", header(main));
        // The redraw keeps the selection on day 1.
        assertEquals(1, selectedDay(main));
        // The labels are Hijri now (month 9 or 10 of 1446 around Nowruz 1404).
        String label = ((TextView) cell(main, 1).findViewById(R.id.day_name)).getText().toString();
        // The label is passed as the message, so a failure shows the actual text.
        assertTrue(label, label.startsWith("9/") || label.startsWith("10/"));

        // Reset puts the defaults back.
        main.findViewById(R.id.first_date_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEUTRAL).performClick();
        AppScreens.idle();
        // The fallback is true, so this passes only if the key is stored as false, not merely
        // missing.
        assertFalse(prefs.getBoolean("is_afghanistan", true));
        // The default secondary calendar is 1; the fallback 0 makes a missing key fail.
        assertEquals(1, prefs.getInt("calendar_secondary", 0));
        assertEquals(monthName(main, 1) + " 1404", header(main));
    }

    @Test
    public void searchOccasionsAndJumpToOne() {
        MainActivity main = AppScreens.startMain();
        // The fourth nav button opens the occasion search dialog.
        main.findViewById(R.id.fourth_nav_button).performClick();
        AppScreens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView input = dialog.findViewById(R.id.text_input);
        RecyclerView results = dialog.findViewById(R.id.recycler_view);
        // Setting the text triggers the filter, and idle lets the result list update.
        input.setText("نوروز");
        AppScreens.idle();
        List<String> rows = AppScreens.texts(results);
        // rows.toString is the failure message, so a failure shows the full list of results.
        assertTrue(rows.toString(), rows.contains("جشن نوروز") && rows.contains("عید نوروز"));
        assertFalse(rows.toString(), rows.contains("روز طبیعت"));

        // A term that matches nothing hides the results list and shows the empty view instead.
        input.setText("هیچ‌چیز");
        AppScreens.idle();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.search_empty).getVisibility());

        input.setText("طبیعت");
        AppScreens.idle();
        // Tapping a result closes the dialog and moves the grid to that occasion: month 1, day 13,
        // of today's year.
        AppScreens.tap(results, "روز طبیعت");
        assertFalse(dialog.isShowing());
        PersianDate today = CalendarUtils.getTodayDate();
        assertEquals(monthName(main, 1) + " " + today.year, header(main));
        assertEquals(13, selectedDay(main));
    }

    /** Today's mark, looked up as in MainActivityTest. */
    private static final class MainActivityTestAccess {
        /**
         * Returns true as soon as any visible day cell shows today_icon and false when the month
         * on screen has no marked day.
         */
        static boolean hasTodayMark(MainActivity main) {
            for (View cell : dayCells(main)) {
                if (cell.findViewById(R.id.today_icon).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
            return false;
        }
    }
}
