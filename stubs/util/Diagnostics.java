// Stand-in for androidx.media3.common.util.Assertions.checkState and Log.e (DispatchTask kinds 19, 25, 26).
package util;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {}

    /**
     * Always checks here; media3 skips when assertions are disabled.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
