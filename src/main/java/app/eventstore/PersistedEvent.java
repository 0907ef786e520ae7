/*
 * Value class bundling an event id with its TransportContext and Event. Equality and hashing use
 * all three fields, so two instances match only when id, context and event all match.
 */
package app.eventstore;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * An event together with its id and the transport context it belongs to.
 */

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final Event event;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    /**
     * Compares the id first, then the context, then the event, stopping at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            return this.id == that.id
                    && this.transportContext.equals(that.transportContext)
                    && this.event.equals(that.event);
        }
        return false;
    }

    /**
     * Folds the fields with the multiplier 1000003 in the same order equals checks them. The long
     * id is first reduced to an int by XORing its high and low halves.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003L;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003L;
        h ^= transportContext.hashCode();
        h *= 1000003L;
        h ^= event.hashCode();
        return h;
    }

    public String toString() {
        return "PersistedEvent{"
                + "id="
                + id
                + ", transportContext="
                + transportContext
                + ", event="
                + event
                + "}";
    }
}
