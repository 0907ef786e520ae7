// Stand-in for the string-to-int map type (a library class; which one does not show) that
// app.util.AppUtils.putTwo fills, under the callers' name listeners.IndexedClickListener.
package listeners;

import java.util.HashMap;

public class IndexedClickListener extends HashMap<String, Integer> {
    /** Kind and target of the merged Play services lambda telemetry/TelemetryClient builds under this name (kind 25: log the telemetry data); only kept. */
    public int kind;
    public Object target;

    public IndexedClickListener() {
    }

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
