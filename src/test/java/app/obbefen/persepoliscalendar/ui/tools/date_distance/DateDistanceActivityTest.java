/*
 * Tests of the date distance tool: start and end dates are picked on the Persian, Gregorian and
 * lunar pages through ToolScreens.pick, and the "فاصله N روز" text is read from the visible page.
 * Because start and end can be picked in either order, the count is checked both ways.
 */
package app.obbefen.persepoliscalendar.ui.tools.date_distance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import app.obbefen.persepoliscalendar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testutil.AppScreens;
import static app.obbefen.persepoliscalendar.ui.tools.ToolScreens.*;

/** The date distance tile: the days between two picked dates, whichever comes first. */
@RunWith(RobolectricTestRunner.class)
public class DateDistanceActivityTest {

  private static String diff(Activity activity) {
    return ((TextView) shown(activity.getWindow().getDecorView(), R.id.diff_text)).getText().toString();
  }

  @Test
  public void countsTheDaysBetweenTwoDates() {
    Activity distance = AppScreens.openTool("فاصله دو تاریخ");
    // Both dates start out the same, so the distance is 0.
    assertEquals("فاصله 0 روز", diff(distance));
    pick(distance, R.id.yearPicker, 1403);
    pick(distance, R.id.monthPicker, 0);
    pick(distance, R.id.dayPicker, 1);
    pick(distance, R.id.endYearPicker, 1404);
    pick(distance, R.id.endMonthPicker, 0);
    pick(distance, R.id.endDayPicker, 1);
    // 1403 has 366 days, so 1403/1/1 to 1404/1/1 is 366.
    assertEquals("فاصله 366 روز", diff(distance));
    pick(distance, R.id.yearPicker, 1405);
    // With the start 1405/1/1 after the end 1404/1/1, the count is still positive: 365.
    assertEquals("فاصله 365 روز", diff(distance));

    // The Gregorian and Hijri pages count the same way in their own calendars.
    AppScreens.tap(distance, "میلادی");
    pick(distance, R.id.yearPicker, 2024);
    pick(distance, R.id.monthPicker, 1);
    pick(distance, R.id.dayPicker, 1);
    pick(distance, R.id.endYearPicker, 2024);
    pick(distance, R.id.endMonthPicker, 2);
    pick(distance, R.id.endDayPicker, 1);
    // 2024 is a leap year, so February 1 to March 1 is 29 days.
    assertEquals("فاصله 29 روز", diff(distance));
    AppScreens.tap(distance, "هجری قمری");
    pick(distance, R.id.endYearPicker, 1500);
    pick(distance, R.id.yearPicker, 1499);
    pick(distance, R.id.monthPicker, 0);
    pick(distance, R.id.dayPicker, 1);
    pick(distance, R.id.endMonthPicker, 0);
    pick(distance, R.id.endDayPicker, 1);
    // Non-digits are stripped before parsing, and the third argument allows 353 to 355 days, since
    // a lunar year has 354 or 355.
    assertEquals(354, Integer.parseInt(diff(distance).replaceAll("\\D", "")), 1);
  }
}
