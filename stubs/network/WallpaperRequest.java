// Stand-in for com.android.volley.VolleyLog under the name GlideUtils.parseHttpDate uses: logDebug = VolleyLog.d, format = buildMessage.
package network;

import android.util.Log;

import java.util.Locale;

public final class WallpaperRequest {
    public static final String TAG = "Volley";

    private WallpaperRequest() {
    }

    /** VolleyLog.d: logs the formatted message at debug level when the tag allows it. */
    public static void logDebug(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, format(format, args));
        }
    }

    /** VolleyLog.buildMessage: the formatted message prefixed with the calling thread's id. */
    public static String format(String format, Object... args) {
        String msg = (args == null) ? format : String.format(Locale.US, format, args);
        return String.format(Locale.US, "[%d] %s", Thread.currentThread().getId(), msg);
    }
}
