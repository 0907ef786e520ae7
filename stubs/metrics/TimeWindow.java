// Stand-in for datatransport's TimeWindow (start and end, in ms) as app/eventstore/TransportContextLoader builds it.
package metrics;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
