package calendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings file ({@code <package>_preferences}, the one App opens into AppUtils) as
 * seen from code that has no Context at hand: the date conversions and the occasion tables.
 */
public final class CalendarSettings {
    private CalendarSettings() {
    }

    /** The running application, or null outside a running app. */
    public static Context application() {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            return (Context) thread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The settings, or null outside a running app (callers then use the defaults). */
    public static SharedPreferences prefs() {
        Context context = application();
        return context == null ? null : PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defValue : prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defValue : prefs.getInt(key, defValue);
    }
}
