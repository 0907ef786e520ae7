package app.countdown;

import java.util.Comparator;

import model.Entry;

public final class EntryDateComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be Entry, or the cast throws ClassCastException.
        return l6.b_2.f(((Entry) a).date, ((Entry) b).date);
    }
}
