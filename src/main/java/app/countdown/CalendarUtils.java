/*
 * Date helpers for a Persian calendar view, built on java.util.Calendar in the default time zone.
 * getToday and getTodayDate give today's date, the weekday methods map Calendar days to a
 * Saturday-first index from 0 to 6, and daysFromToday and daysBetween count whole days between
 * dates. buildCalendarGrid produces a flat list of day cells, with zeros for blanks, and
 * formatSecondaryDates turns that list into a parallel list of labels in a second calendar. Month
 * lengths come from persianLeapYears and from fixed lists of day numbers that every call shares.
 */
package app.countdown;

import app.util2.AppUtils;

import calendar.AbstractDate;
import calendar.CivilDate;
import calendar.PersianDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class CalendarUtils {

    /**
     * Returns today's date as a PersianDate.
     */
    public static PersianDate getTodayDate() {
        return new PersianDate(getToday());
    }

    /**
     * Leap years from 1210 to 1498 in ascending order, 71 entries, mostly four years apart and
     * sometimes five. getMonthLength and buildCalendarGrid test membership by linear search, so
     * any year outside this range counts as a common year.
     */
    public static final int[] persianLeapYears = new int[] {
            1210, 1214, 1218, 1222, 1226, 1230, 1234, 1238, 1243, 1247,
            1251, 1255, 1259, 1263, 1267, 1271, 1276, 1280, 1284, 1288,
            1292, 1296, 1300, 1304, 1309, 1313, 1317, 1321, 1325, 1329,
            1333, 1337, 1342, 1346, 1350, 1354, 1358, 1362, 1366, 1370,
            1375, 1379, 1383, 1387, 1391, 1395, 1399, 1403, 1408, 1412,
            1416, 1420, 1424, 1428, 1432, 1436, 1441, 1445, 1449, 1453,
            1457, 1461, 1465, 1469, 1474, 1478, 1482, 1486, 1490, 1494,
            1498
    };



    public static CivilDate getToday() {
        // Fields come from the default time zone; MONTH is zero-based, hence the +1, so March
        // reads 2 and becomes 3.
        Calendar calToday = Calendar.getInstance();
        final int civilTodayYear = calToday.get(Calendar.YEAR);
        final int civilTodayMonth = calToday.get(Calendar.MONTH) + 1;
        final int civilTodayDay = calToday.get(Calendar.DAY_OF_MONTH);

        CivilDate civilTodayDate = new CivilDate(civilTodayYear, civilTodayMonth, civilTodayDay, 0);
        return civilTodayDate;
    }

    /**
     * Get today's weekday (0 = Saturday, 1 = Sunday, ... 6 = Friday).
     */
    public static int getTodayWeekday() {
        int weekday;
        // Calendar numbers days from 1 (Sunday) to 7 (Saturday); this shifts them so Sunday is 1
        // and Friday is 6, and Saturday reaches 0 through the default branch.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekday = 1;
                break;
            case Calendar.MONDAY:
                weekday = 2;
                break;
            case Calendar.TUESDAY:
                weekday = 3;
                break;
            case Calendar.WEDNESDAY:
                weekday = 4;
                break;
            case Calendar.THURSDAY:
                weekday = 5;
                break;
            case Calendar.FRIDAY:
                weekday = 6;
                break;
            default:
                weekday = 0;
                break;
        }
        return weekday;
    }

    /**
     * Get the weekday of the specified date (0 = Saturday, 1 = Sunday, ... 6 = Friday).
     */
    public static int getWeekdayOfDate(CivilDate civilDate) {
        // Starts from the current instant, so the current time of day is kept; only the year, the
        // month (made zero-based, so 1 becomes 0) and the day are replaced before the weekday is
        // read.
        Calendar dateTime = Calendar.getInstance();
        final int dateYear = civilDate.year;
        final int dateMonth = civilDate.month;
        final int dateDay = civilDate.day;
        dateTime.set(Calendar.YEAR, dateYear);
        dateTime.set(Calendar.MONTH, dateMonth - 1);
        dateTime.set(Calendar.DAY_OF_MONTH, dateDay);
        int weekday;
        switch (dateTime.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekday = 1;
                break;
            case Calendar.MONDAY:
                weekday = 2;
                break;
            case Calendar.TUESDAY:
                weekday = 3;
                break;
            case Calendar.WEDNESDAY:
                weekday = 4;
                break;
            case Calendar.THURSDAY:
                weekday = 5;
                break;
            case Calendar.FRIDAY:
                weekday = 6;
                break;
            default:
                weekday = 0;
                break;
        }
        return weekday;
    }

    public static int daysFromToday(CivilDate date) {
        Calendar now = Calendar.getInstance();
        // Cloning now keeps the same time of day, so the raw difference is a whole number of days
        // except for daylight-saving shifts.
        Calendar dateCal = (Calendar) now.clone();
        dateCal.set(Calendar.YEAR, date.year);
        dateCal.set(Calendar.MONTH, date.month - 1);
        dateCal.set(Calendar.DAY_OF_MONTH, date.day);

        // Adding each side's ZONE_OFFSET and DST_OFFSET turns both times into local wall-clock
        // milliseconds. A 23-hour span across a DST start, 82,800,000 ms plus a 3,600,000 ms
        // offset difference, still makes 86,400,000 ms, which is one day.
        long startL = (dateCal.getTimeInMillis() + dateCal.get(Calendar.ZONE_OFFSET) + dateCal.get(Calendar.DST_OFFSET))
                - (now.getTimeInMillis() + now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET));
        // toDays truncates toward zero, so a past date gives a negative count: yesterday is -1 and
        // today is 0.
        long endL = TimeUnit.MILLISECONDS.toDays(startL);
        return (int)endL;
    }

    /**
     * Same calculation as daysFromToday but from a given start date; the result is positive when
     * civilFinish is later than civilToday.
     */
    public static int daysBetween(CivilDate civilToday, CivilDate civilFinish) {

        Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.YEAR, civilToday.year);
        startCal.set(Calendar.MONTH, civilToday.month - 1);
        startCal.set(Calendar.DAY_OF_MONTH, civilToday.day);

        // Cloned from startCal so both share the current time of day and differ only by date.
        Calendar finishCal = (Calendar) startCal.clone();
        finishCal.set(Calendar.YEAR, civilFinish.year);
        finishCal.set(Calendar.MONTH, civilFinish.month - 1);
        finishCal.set(Calendar.DAY_OF_MONTH, civilFinish.day);

        long startL = (finishCal.getTimeInMillis() + finishCal.get(Calendar.ZONE_OFFSET) + finishCal.get(Calendar.DST_OFFSET))
                - (startCal.getTimeInMillis() + startCal.get(Calendar.ZONE_OFFSET) + startCal.get(Calendar.DST_OFFSET));
        long endL = TimeUnit.MILLISECONDS.toDays(startL);
        return (int) endL;
    }

    /**
     * month is 1-based: months 1 to 6 have 31 days and 7 to 11 have 30. Month 12, or any value
     * outside 1 to 11, has 30 days in a listed leap year and 29 otherwise, so (1399, 12) gives 30
     * and (1400, 12) gives 29.
     */
    public static int getMonthLength(int year, int month) {
        int daysInMonth;
        switch (month) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                daysInMonth = 31;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                daysInMonth = 30;
                break;
            default:
                if (kotlin.collections.ArraysKt.contains(persianLeapYears, year)) {
                    daysInMonth = 30;
                } else {
                    daysInMonth = 29;
                }
                break;
        }
        return daysInMonth;
    }

    /**
     * True for every multiple of 12, including 0 and negative multiples such as -24.
     */
    public static boolean isCycleYear(int year) {
        return year % 12 == 0;
    }

    /**
     * Returns the year's place in a 12-year cycle, from 1 to 12, equal to the year's non-negative
     * remainder mod 12 plus one. For 2024 the remainder is 8, and 2024 + 4 = 2028 is a multiple of
     * 12, so the result is 9; remainder 11 lands in the final else as 12.
     */
    public static int getYearCyclePosition(int year) {
        int position;
        if (isCycleYear(year + 12)) {
            position = 1;
        } else if (isCycleYear(year + 11)) {
            position = 2;
        } else if (isCycleYear(year + 10)) {
            position = 3;
        } else if (isCycleYear(year + 9)) {
            position = 4;
        } else if (isCycleYear(year + 8)) {
            position = 5;
        } else if (isCycleYear(year + 7)) {
            position = 6;
        } else if (isCycleYear(year + 6)) {
            position = 7;
        } else if (isCycleYear(year + 5)) {
            position = 8;
        } else if (isCycleYear(year + 4)) {
            position = 9;
        } else if (isCycleYear(year + 3)) {
            position = 10;
        } else if (isCycleYear(year + 2)) {
            position = 11;
        } else {
            position = 12;
        }
        return position;
    }

    /**
     * Every fourth year is leap except centuries not divisible by 400, so 1900 is common and 2000
     * is leap; a null year throws NullPointerException on unboxing.
     */
    public static boolean isGregorianLeapYear(Integer year) {
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    /**
     * Month length is chosen from the cycle position of gregorianYear, and persianYear is used
     * only for the leap test at position 12. The result is seven blank zeros, then weekday more
     * zeros, then day numbers 1 to N, so weekday 3 at position 8 gives 7 + 3 + 30 = 40 entries.
     */
    public static ArrayList buildCalendarGrid(int gregorianYear, int persianYear, int weekday) {
        final List monthDays;
        int cycle = getYearCyclePosition(gregorianYear);

        switch (cycle) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                monthDays = days31;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                monthDays = days30;
                break;
            case 12:
                if (kotlin.collections.ArraysKt.contains(persianLeapYears, persianYear)) {
                    monthDays = days30;
                } else {
                    monthDays = days29;
                }
                break;
            // getYearCyclePosition returns only values from 1 to 12, so this branch is not
            // reached.
            default:
                monthDays = days31;
        }

        ArrayList count;

        // Leading blank cells before the first day of the month
        switch (weekday) {
            // The number of zeros equals weekday, from 0 to 6 on the Saturday-first scale; any
            // other value adds none.
            case 2:
                count = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0, 0});
                break;
            case 3:
                count = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0, 0, 0});
                break;
            case 4:
                count = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0, 0, 0, 0});
                break;
            case 5:
                count = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0, 0, 0, 0, 0});
                break;
            case 6:
                count = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0, 0, 0, 0, 0, 0});
                break;
            case 1:
                count = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0});
                break;
            case 0:
            default:
                count = new ArrayList();
        }

        // Kotlin's plus builds new lists, so the shared emptyCells and day lists are left
        // unchanged.
        ArrayList dates = (ArrayList) kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(emptyCells, count), (Iterable) monthDays);

        return dates;
    }

    /*
        Formats each day number in the secondary calendar chosen in settings;
        0 (an empty cell) gives an empty string.
    */
    public static ArrayList formatSecondaryDates(ArrayList dates, int year, int month) {
        // The output matches dates index for index, so each label sits at the same position as its
        // day number, and blank cells stay blank.
        ArrayList formatted = new ArrayList();

        for (Number date : (ArrayList<Number>) dates) {

            int dayNumber = date.intValue();

            if (dayNumber == 0) {
                formatted.add("");
            } else {
                // The preference is read again for each non-zero cell and defaults to 1; values
                // other than 1 and 2 leave those cells empty too.
                int index = AppUtils.getPrefInt("calendar_secondary",1);
                if (index == 1) {
                    AbstractDate calendarDate = new CivilDate(new PersianDate(year, month, dayNumber), 0);
                    // The label is the converted month and day joined by a slash, with no zero
                    // padding.
                    formatted.add(calendarDate.month + "/" + calendarDate.day);

                } else if (index == 2) {
                    AbstractDate calendarDate = new CivilDate(new PersianDate(year, month, dayNumber), 1);
                    formatted.add(calendarDate.month + "/" + calendarDate.day);
                } else {
                    formatted.add("");
                }


            }
        }

        return formatted;
    }

    /**
     * Seven zeros, one full week of blank cells, placed before every grid; the list is mutable and
     * shared, so callers must not change it.
     */
    public final static ArrayList emptyCells = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0, 0, 0, 0, 0, 0, 0});

    /**
     * Inclusive ranges: days31 holds 1 to 31, days30 holds 1 to 30 and days29 holds 1 to 29, and
     * each is shared by every grid built.
     */
    public final static List days31 = kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntProgression(1,31,1));
    public final static List days30 = kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntProgression(1,30,1));

    public final static List days29 = kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntProgression(1,29,1));

    /**
     * Six multiples of seven from 14 to 49, each one week of cells after the one before.
     */
    public static final int[] weekOffsets = new int[] {14, 21, 28, 35, 42, 49};
}
