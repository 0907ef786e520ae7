package calendar;

/**
 * A date of one of the app's calendars: year, month (1-based) and day, and the Julian day
 * number it stands for (JDN scale where Gregorian 0001-01-01 is 1721426).
 */
public abstract class AbstractDate {
    public int year;
    public int month;
    public int day;

    protected AbstractDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public abstract long julianDay();

    @Override
    public String toString() {
        return year + "/" + month + "/" + day;
    }
}
