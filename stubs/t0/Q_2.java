// Stand-in for the analytics collector's queue-update lambda (obfuscated name kept, as app/tasks2/DispatchTask2 names it): c = the DefaultAnalyticsCollector.
package t0;

public final class Q_2 {
    /** the collector (obfuscated name kept: only read so). */
    public final u0.e_2 c;

    public Q_2(u0.e_2 collector) {
        this.c = collector;
    }
}
