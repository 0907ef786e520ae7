/*
 * Converts between Julian day numbers and Gregorian or Hijri dates. The Gregorian side uses
 * integer arithmetic. The Hijri side uses an ICU IslamicCalendar fixed to GMT. The constructor
 * taking another date goes through that date's julianDay(), so every change of calendar passes
 * through a day number.
 */
package calendar;

import android.icu.util.IslamicCalendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

/**
 * A Gregorian (mode 0) or Islamic lunar Hijri (mode 1) date. The Hijri dates follow the
 * Umm al-Qura calendar when the setting is_omulqura is on, else the tabular arithmetic rule
 * (30-year cycle, astronomical epoch),
 * moved by calendar_islamic_offset days.
 */
public class CivilDate extends AbstractDate {
    public static final int GREGORIAN = 0;
    public static final int ISLAMIC = 1;

    private static final long EPOCH_JDN = 2440588; // 1970-01-01
    private static final long DAY_MS = 86400000L;

    /**
     * Any value other than ISLAMIC is handled as Gregorian, both here and in julianDay().
     */
    public final int mode;

    public CivilDate(int year, int month, int day, int mode) {
        super(year, month, day);
        this.mode = mode;
    }

    /** Converts any date to a Gregorian (0) or Hijri (1) date. */
    public CivilDate(AbstractDate date, int mode) {
        this(date.julianDay(), mode);
    }

    /** The Gregorian date of a Julian day number. */
    public CivilDate(long jdn) {
        this(jdn, GREGORIAN);
    }

    private CivilDate(long jdn, int mode) {
        super(0, 0, 0);
        this.mode = mode;
        if (mode == ISLAMIC) {
            IslamicCalendar cal = islamicCalendar();
            // The offset is added here and subtracted again in julianDay(), so a round trip keeps
            // the same day number.
            cal.setTimeInMillis((jdn + islamicOffset() - EPOCH_JDN) * DAY_MS);
            year = cal.get(IslamicCalendar.YEAR);
            month = cal.get(IslamicCalendar.MONTH) + 1;
            day = cal.get(IslamicCalendar.DAY_OF_MONTH);
        } else {
            // Worked example: jdn 2440588 gives a=2472632, b=67, c=25508, d=69, e=306 and m=10,
            // which yields day 1, month 1 and year 1970.
            long a = jdn + 32044;
            long b = (4 * a + 3) / 146097;
            long c = a - 146097 * b / 4;
            long d = (4 * c + 3) / 1461;
            long e = c - 1461 * d / 4;
            long m = (5 * e + 2) / 153;
            day = (int) (e - (153 * m + 2) / 5 + 1);
            month = (int) (m + 3 - 12 * (m / 10));
            year = (int) (100 * b + d - 4800 + m / 10);
        }
    }

    @Override
    public long julianDay() {
        if (mode == ISLAMIC) {
            IslamicCalendar cal = islamicCalendar();
            // clear() drops the time of day the new calendar started with, so the millis fall on
            // the day's midnight; floorDiv keeps days before EPOCH_JDN from rounding toward zero.
            cal.clear();
            cal.set(year, month - 1, day);
            return Math.floorDiv(cal.getTimeInMillis(), DAY_MS) + EPOCH_JDN - islamicOffset();
        }
        // January and February count as months 10 and 11 of the previous year, so leap days fall
        // at the year's end. Year 1970, month 1, day 1 gives a=1, y=6769, m=10 and 2440588.
        long a = (14 - month) / 12;
        long y = year + 4800 - a;
        long m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    /**
     * A new calendar is built on each call, so a changed is_omulqura takes effect at once; with no
     * running app the setting reads false.
     */
    private static IslamicCalendar islamicCalendar() {
        IslamicCalendar cal = new IslamicCalendar(TimeZone.GMT_ZONE, ULocale.ROOT);
        boolean ummAlQura = CalendarSettings.getBoolean("is_omulqura", false);
        cal.setCalculationType(ummAlQura
                ? IslamicCalendar.CalculationType.ISLAMIC_UMALQURA
                : IslamicCalendar.CalculationType.ISLAMIC_TBLA);
        return cal;
    }

    private static int islamicOffset() {
        return CalendarSettings.getInt("calendar_islamic_offset", 0);
    }
}
