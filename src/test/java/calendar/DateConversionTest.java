/*
 * Checks the calendar core against known dates. Each Persian date is converted to Gregorian and
 * back, along with its weekday. The Hijri result is then checked under the default rule, under the
 * Umm al-Qura setting, and with a day offset.
 */
package calendar;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Persian, Gregorian and Hijri conversions (the checkable table of the calendar core). */
@RunWith(RobolectricTestRunner.class)
public class DateConversionTest {

    private static String ymd(AbstractDate d) {
        return d.year + "/" + d.month + "/" + d.day;
    }

    private static int weekday(AbstractDate d) {
        // A Julian day number divisible by 7 is a Monday, so adding 2 makes Saturday 0; Nowruz
        // 1404 is JD 2460756, and 2460758 % 7 = 6, a Friday.
        return (int) ((d.julianDay() + 2) % 7); // 0 = Saturday
    }

    @Test
    public void persianAndGregorianDatesConvertBothWays() {
        // Each row holds a Persian date, the Gregorian date it must give, and its weekday with 0
        // for Saturday; CivilDate mode 0 yields the Gregorian fields.
        String[][] table = {
                {"1300/1/1", "1921/3/21", "2"}, {"1402/7/1", "2023/9/23", "0"}, {"1403/1/1", "2024/3/20", "4"},
                {"1403/12/1", "2025/2/19", "4"}, {"1403/12/30", "2025/3/20", "5"}, {"1404/1/1", "2025/3/21", "6"},
                {"1404/1/31", "2025/4/20", "1"}, {"1404/12/1", "2026/2/20", "6"}};
        for (String[] row : table) {
            String[] p = row[0].split("/");
            PersianDate persian = new PersianDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            CivilDate civil = new CivilDate(persian, 0);
            assertEquals(row[0], row[1], ymd(civil));
            assertEquals(row[0], Integer.parseInt(row[2]), weekday(civil));
            assertEquals(row[1], row[0], ymd(new PersianDate(civil)));
        }
        // Esfand of a leap year has 30 days, of a common year 29.
        assertEquals("1404/1/1", ymd(new PersianDate(new CivilDate(new PersianDate(1403, 12, 30).julianDay() + 1))));
        assertEquals("1405/1/1", ymd(new PersianDate(new CivilDate(new PersianDate(1404, 12, 29).julianDay() + 1))));
        // Gregorian 1/1/1 is Julian day 1721426.
        assertEquals(1721426, new CivilDate(1, 1, 1, 0).julianDay());
    }

    @Test
    public void hijriDateFollowsTheUmmAlQuraSettingAndTheOffset() {
        PersianDate nowruz = new PersianDate(1404, 1, 1); // 2025-03-21
        // Mode 1 gives the Hijri date. The Umm al-Qura setting moves Nowruz 1404 from the 22nd to
        // the 21st of month 9, and the -2 offset applies on top of that, giving the 19th.
        assertEquals("1446/9/22", ymd(new CivilDate(nowruz, 1)));

        android.content.SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("is_omulqura", true).commit();
        assertEquals("1446/9/21", ymd(new CivilDate(nowruz, 1)));

        prefs.edit().putInt("calendar_islamic_offset", -2).commit();
        CivilDate hijri = new CivilDate(nowruz, 1);
        assertEquals("1446/9/19", ymd(hijri));
        // Back from Hijri to the same day.
        assertEquals("1404/1/1", ymd(new PersianDate(hijri)));
    }
}
