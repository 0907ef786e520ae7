// Stand-in for datatransport's SQLiteEventStore.Function (apply one value, e.g. a database or a cursor) beside the first commit's event-store files.
package app.eventstore;

public interface StoreFunction {
    Object apply(Object value);
}
