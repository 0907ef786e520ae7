package calendar;

import calendar.astro.SolarMath;

/**
 * Persian (solar Hijri) date. The year starts on the day SolarMath finds for the vernal equinox
 * at Tehran's meridian; months 1-6 have 31 days, 7-11 have 30 and 12 the rest of the year.
 */
public class PersianDate extends AbstractDate {
    /** Days of the year before each month. */
    public static final int[] cumulativeDays = {0, 31, 62, 93, 124, 155, 186, 216, 246, 276, 306, 336};

    public PersianDate(int year, int month, int day) {
        super(year, month, day);
    }

    /** Converts any date to Persian. */
    public PersianDate(AbstractDate date) {
        this(date.julianDay());
    }

    public PersianDate(long jdn) {
        super(0, 0, 0);
        int year = new CivilDate(jdn).year - 621;
        long start = SolarMath.toJulianDay(year, 1, 1);
        if (jdn < start) {
            year--;
            start = SolarMath.toJulianDay(year, 1, 1);
        } else {
            long next = SolarMath.toJulianDay(year + 1, 1, 1);
            if (jdn >= next) {
                year++;
                start = next;
            }
        }
        int dayOfYear = (int) (jdn - start);
        int month = dayOfYear < 186 ? dayOfYear / 31 + 1 : Math.min(12, (dayOfYear - 186) / 30 + 7);
        this.year = year;
        this.month = month;
        this.day = dayOfYear - cumulativeDays[month - 1] + 1;
    }

    @Override
    public long julianDay() {
        return SolarMath.toJulianDay(year, month, day);
    }
}
