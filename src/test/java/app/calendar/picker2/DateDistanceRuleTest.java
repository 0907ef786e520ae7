package app.calendar.picker2;

import static org.junit.Assert.assertEquals;

import app.countdown.CalendarUtils;
import calendar.CivilDate;
import calendar.PersianDate;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date distance (DD1) counts the days between the two picked dates, both turned into
 * Gregorian dates: a Persian leap year (1403) is 366 days, either way round.
 */
@RunWith(RobolectricTestRunner.class)
public class DateDistanceRuleTest {

  @Test
  public void persianLeapYearIs366DaysEitherWay() {
    TimeZone saved = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    try {
      CivilDate start = new CivilDate(new PersianDate(1403, 1, 1), 0);
      CivilDate end = new CivilDate(new PersianDate(1404, 1, 1), 0);
      assertEquals(2024, start.year);
      assertEquals(3, start.month);
      assertEquals(20, start.day);
      assertEquals(366, CalendarUtils.daysBetween(start, end));
      assertEquals(-366, CalendarUtils.daysBetween(end, start));
    } finally {
      TimeZone.setDefault(saved);
    }
  }
}
