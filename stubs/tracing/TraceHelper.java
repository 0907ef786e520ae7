// Stand-in for androidx.tracing.Trace's static state (read into an unused local by the callers).
package tracing;

public final class TraceHelper {
    public static int state;

    private TraceHelper() {
    }
}
