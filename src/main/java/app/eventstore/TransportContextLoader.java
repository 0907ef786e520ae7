/*
 * Wraps one cutoff value for two roles: as a Consumer it hands cutoffMs to a PlayerCallback, and
 * as a StoreFunction it turns a cursor row into a TimeWindow.
 */
package app.eventstore;

import android.database.Cursor;

import metrics.TimeWindow;

import playback.PlayerCallback;

import util.Consumer;

public final class TransportContextLoader implements StoreFunction, Consumer {
    public final long cutoffMs;

    public TransportContextLoader(long cutoffMs) {
        this.cutoffMs = cutoffMs;
    }

    @Override
    public void accept(Object o) {
        ((PlayerCallback)o).onValueChanged(this.cutoffMs);
    }

    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor)o;
        // Moves to the first row; column 0 becomes the window start and cutoffMs its end.
        cursor.moveToNext();
        long start = cursor.getLong(0);
        return new TimeWindow(start, this.cutoffMs);
    }
}
