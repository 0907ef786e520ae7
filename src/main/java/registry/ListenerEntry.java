/*
 * Pairs a class with the listener registered for it. Both fields are final.
 */
package registry;

import components.EntryListener;

public final class ListenerEntry {
    public final Class type;
    public final EntryListener listener;

    public ListenerEntry(Class type, EntryListener listener) {
        this.type = type;
        this.listener = listener;
    }
}
