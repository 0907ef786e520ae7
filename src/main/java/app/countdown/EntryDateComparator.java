/*
 * Sorts CalendarEvent objects by ascending startTime; Kotlin's compareValues places a null
 * startTime first.
 */
package app.countdown;

import java.util.Comparator;

import calendar.CalendarEvent;

public final class EntryDateComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CalendarEvent) a).startTime, ((CalendarEvent) b).startTime);
    }
}
