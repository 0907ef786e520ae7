package holiday;

import java.util.ArrayList;
import java.util.List;

/**
 * The occasion tables of {@link Holidays} as dates only (country, holiday flag, month, day),
 * for the month grid's markers.
 */
public final class HolidayData {
    private HolidayData() {
    }

    public static final List<CountryDay> persianHolidays = days(Holidays.fixedHolidays);
    public static final List<CountryDay> lunarHolidays = days(Holidays.shiftedHolidays);
    public static final List<CountryDay> gregorianHolidays = days(Holidays.regionalHolidays);

    private static List<CountryDay> days(List<CalendarEntry> entries) {
        List<CountryDay> days = new ArrayList<>();
        for (CalendarEntry entry : entries) {
            days.add(new CountryDay(entry.country, entry.holiday, entry.count, entry.index));
        }
        return days;
    }
}
