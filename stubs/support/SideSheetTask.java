// Stand-in for Play services' TaskApiCall and its Builder (one class, named support.SideSheetTask by telemetry/TelemetryClient): the call's feature list, auto-resolve flag, method key and action.
package support;

public class SideSheetTask {
    public int code;
    public Object features;
    public boolean enabled;
    public Object action;

    public SideSheetTask() {
    }

    public SideSheetTask(SideSheetTask builder, Object[] features, boolean enabled, int code) {
        this.action = builder.action;
        this.features = features;
        this.enabled = enabled;
        this.code = code;
    }
}
