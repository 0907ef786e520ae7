/*
 * Immutable record pairing a month and day with a Country and a flag for whether the day is a
 * holiday.
 */
package holiday;

public final class CountryDay {
    public final Country country;
    public final boolean holiday;
    public final int month;
    public final int day;

    public CountryDay(Country country, boolean holiday, int month, int day) {
        this.country = country;
        this.holiday = holiday;
        this.month = month;
        this.day = day;
    }
}
