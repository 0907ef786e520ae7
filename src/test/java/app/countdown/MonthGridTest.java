/*
 * Checks CalendarUtils' Persian month grid under Robolectric: cell counts, blank cells before day
 * 1, the last day of each month and the secondary-calendar labels. The @Before method points
 * AppUtils.prefs at the default shared preferences, where the test later changes
 * "calendar_secondary" to switch the labels. A second test pins the default time zone to Tehran to
 * check day differences.
 */
package app.countdown;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.AppUtils;
import calendar.CivilDate;
import calendar.PersianDate;

/** The month grid of a page (J5): header row, blank cells before day 1, days, secondary labels. */
@RunWith(RobolectricTestRunner.class)
public class MonthGridTest {

    @Before
    public void prefs() {
        // App.onCreate opens this file into AppUtils.prefs.
        AppUtils.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static ArrayList grid(int year, int month) {
        // The page index counts months from Farvardin 1300. For 1404/1 it gives 104 * 12 + 0 =
        // 1248.
        int page = (year - 1300) * 12 + month - 1;
        int weekday = CalendarUtils.getWeekdayOfDate(new CivilDate(new PersianDate(year, month, 1), 0));
        return CalendarUtils.buildCalendarGrid(page, year, weekday);
    }

    private static int blanksBeforeDay1(ArrayList cells) {
        // The grid begins with seven header cells, so the index of the first Integer 1 minus 7 is
        // the number of blank cells; indexOf boxes the 1 to an Integer.
        return cells.indexOf(1) - 7;
    }

    @Test
    public void gridsOfFarvardin1404AndTwoEsfands() {
        ArrayList farvardin = grid(1404, 1);
        assertEquals(6, blanksBeforeDay1(farvardin));          // 1 Farvardin 1404 is a Friday
        assertEquals(31, Collections.max(farvardin));
        // Seven headers, six blanks and 31 days make 44 cells, so label index 13 (7 + 6) is day
        // 1's cell.
        assertEquals(7 + 6 + 31, farvardin.size());
        ArrayList labels = CalendarUtils.formatSecondaryDates(farvardin, 1404, 1);
        assertEquals("3/21", labels.get(13));
        assertEquals("4/20", labels.get(labels.size() - 1));
        // Index 12 is the last blank cell, and it gets an empty label.
        assertEquals("", labels.get(12));

        ArrayList esfand1403 = grid(1403, 12);
        assertEquals(4, blanksBeforeDay1(esfand1403));
        assertEquals(30, Collections.max(esfand1403));
        ArrayList esfand1404 = grid(1404, 12);
        assertEquals(6, blanksBeforeDay1(esfand1404));
        assertEquals(29, Collections.max(esfand1404));

        // Secondary calendar 2 = Hijri labels.
        AppUtils.prefs.edit().putInt("calendar_secondary", 2).commit();
        CivilDate hijri = new CivilDate(new PersianDate(1404, 1, 1), 1);
        assertEquals(hijri.month + "/" + hijri.day, CalendarUtils.formatSecondaryDates(farvardin, 1404, 1).get(13));
    }

    /** Day counts across a daylight-saving change (Tehran, 1 Farvardin 1400) are whole calendar days. */
    @Test
    public void daysBetweenAcrossADaylightSavingChange() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The previous default is restored in finally, so other tests keep their time zone even
        // when an assertion fails.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tehran"));
        try {
            assertEquals(3, CalendarUtils.daysBetween(new CivilDate(2021, 3, 20, 0), new CivilDate(2021, 3, 23, 0)));
            assertEquals(2, CalendarUtils.daysBetween(new CivilDate(new PersianDate(1400, 1, 1), 0), new CivilDate(new PersianDate(1400, 1, 3), 0)));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
