// Stand-in for androidx.appcompat.app.AppCompatDelegate: the app-wide night mode and application locales.
// Setting either one recreates the running AppCompatActivities, which take both into their configuration.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static final int MODE_NIGHT_AUTO_BATTERY = 3;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int sDefaultNightMode = MODE_NIGHT_UNSPECIFIED;
    private static LocaleListCompat sApplicationLocales = LocaleListCompat.getEmptyLocaleList();
    private static final ArrayList<WeakReference<Activity>> sActive = new ArrayList<>();

    public static void setDefaultNightMode(int mode) {
        switch (mode) {
            case MODE_NIGHT_NO:
            case MODE_NIGHT_YES:
            case MODE_NIGHT_FOLLOW_SYSTEM:
            case MODE_NIGHT_AUTO_BATTERY:
                if (sDefaultNightMode != mode) {
                    sDefaultNightMode = mode;
                    applyToActive();
                }
                break;
            // Mode 0 lands here, while the library accepts it as its time-based night mode.
            default:
                android.util.Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
                break;
        }
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }

    public static void setApplicationLocales(LocaleListCompat locales) {
        if (locales == null) locales = LocaleListCompat.getEmptyLocaleList();
        if (!locales.equals(sApplicationLocales)) {
            sApplicationLocales = locales;
            if (!locales.isEmpty()) LocaleList.setDefault((LocaleList) locales.unwrap());
            applyToActive();
        }
    }

    public static LocaleListCompat getApplicationLocales() {
        return sApplicationLocales;
    }

    /** The configuration an activity gets from the stored night mode and locales. */
    static Configuration overrideFor(Configuration base) {
        Configuration config = new Configuration();
        config.setTo(base);
        int mode = sDefaultNightMode;
        // Other modes keep the base night bit, so AUTO_BATTERY follows the system here rather than
        // battery saver as in the library.
        if (mode == MODE_NIGHT_NO || mode == MODE_NIGHT_YES) {
            int night = mode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            config.uiMode = night | (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        }
        if (!sApplicationLocales.isEmpty()) {
            config.setLocales((LocaleList) sApplicationLocales.unwrap());
        }
        return config;
    }

    static void addActive(Activity activity) {
        synchronized (sActive) {
            sActive.add(new WeakReference<>(activity));
        }
    }

    static void removeActive(Activity activity) {
        synchronized (sActive) {
            sActive.removeIf(ref -> ref.get() == null || ref.get() == activity);
        }
    }

    private static void applyToActive() {
        ArrayList<Activity> activities = new ArrayList<>();
        // The running application's activities (one application per process on a device; a host that
        // starts a new application in the same process, as Robolectric does per test, leaves the old ones alone).
        android.app.Application current = android.app.ActivityThread.currentApplication();
        synchronized (sActive) {
            for (WeakReference<Activity> ref : sActive) {
                Activity a = ref.get();
                if (a != null && (current == null || a.getApplication() == current)) activities.add(a);
            }
        }
        for (Activity a : activities) {
            // Recreates each live activity on any change; the library recreates only when the
            // resulting configuration differs.
            if (!a.isFinishing() && !a.isDestroyed()) a.recreate();
        }
    }
}
