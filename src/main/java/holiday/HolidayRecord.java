/*
 * Has the same three fields, equality rule, hash and string form as HolidayDate. Because equals
 * checks instanceof HolidayRecord, a HolidayRecord never equals a HolidayDate with matching
 * values.
 */
package holiday;

/**
 * Value type: equal only when month, day and holiday all match.
 */
public final class HolidayRecord {
    public final int month;
    public final int day;
    public final boolean holiday;

    public HolidayRecord(int month, int day, boolean holiday) {
        this.month = month;
        this.day = day;
        this.holiday = holiday;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HolidayRecord)) {
            return false;
        }
        HolidayRecord itemHoliday = (HolidayRecord) obj;
        if (this.month != itemHoliday.month) {
            return false;
        }
        if (this.day != itemHoliday.day) {
            return false;
        }
        return this.holiday == itemHoliday.holiday;
    }

    @Override
    public final int hashCode() {
        // Month 3, day 15, holiday false gives ((15 + 93) * 31) + 0 = 3348; a true flag would add
        // 1.
        return ((Integer.hashCode(this.day) + (Integer.hashCode(this.month) * 31)) * 31) + (this.holiday ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "itemHoliday(month=" + this.month + ", day=" + this.day + ", isHoliday=" + this.holiday + ")";
    }
}
