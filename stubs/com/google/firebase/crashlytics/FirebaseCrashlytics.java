// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: keeps the collection switch, reports nothing.
package com.google.firebase.crashlytics;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Only the collection switch is offered; the library's logging, custom key and exception recording
 * methods are absent here.
 */
public class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(Context context) {
        this.core = new CrashlyticsCore(context);
    }

    public static FirebaseCrashlytics getInstance() {
        FirebaseCrashlytics instance = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        core.collectionSwitch.setCrashlyticsDataCollectionEnabled(enabled);
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return core.collectionSwitch.isEnabled();
    }
}
