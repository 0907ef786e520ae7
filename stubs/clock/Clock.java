// Stand-in for the clock type (Play services' com.google.android.gms.common.util.Clock, inferred) that
// app.util.AppUtils.putCurrentTime takes under the callers' name clock.Clock; no member is called.
package clock;

public interface Clock {}
