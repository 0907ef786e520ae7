// Stand-in for com.google.firebase.crashlytics.internal.common.DataCollectionArbiter: the collection switch, kept in preferences.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.task.TaskCompletionSource;

public class DataCollectionArbiter {
    public static final String PREFS_NAME = "com.google.firebase.crashlytics";
    public static final String KEY = "firebase_crashlytics_collection_enabled";

    /** The Crashlytics preferences; App writes the switch's state here. */
    public final SharedPreferences preferences;
    /** Whether the manifest set a default; there is no manifest value here. */
    public boolean manifestDefault;
    /** The value set at run time, or null when none is set. */
    public Boolean enabledOverride;
    public final Object taskLock = new Object();
    /** Completed (with null) once collection is enabled. */
    public Object dataCollectionTask = new TaskCompletionSource();
    /** Whether dataCollectionTask has been completed. */
    public boolean signaled;

    public DataCollectionArbiter(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, 0);
        if (preferences.contains(KEY)) {
            this.enabledOverride = preferences.getBoolean(KEY, true);
        }
        this.manifestDefault = false;
    }

    /** The override when set, else enabled (the default when neither the manifest nor the app says otherwise). */
    public synchronized boolean isEnabled() {
        return enabledOverride != null ? enabledOverride : true;
    }

    public synchronized void setCrashlyticsDataCollectionEnabled(Boolean enabled) {
        manifestDefault = false;
        enabledOverride = enabled;
        SharedPreferences.Editor editor = preferences.edit();
        if (enabled != null) {
            editor.putBoolean(KEY, enabled);
        } else {
            editor.remove(KEY);
        }
        editor.apply();
        synchronized (taskLock) {
            if (isEnabled()) {
                if (!signaled) {
                    ((TaskCompletionSource) dataCollectionTask).trySetResult(null);
                    signaled = true;
                }
            } else if (signaled) {
                dataCollectionTask = new TaskCompletionSource();
                signaled = false;
            }
        }
    }
}
