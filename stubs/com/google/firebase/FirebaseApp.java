// Stand-in for com.google.firebase.FirebaseApp: the default app and its component registry, nothing remote.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Initialises the default app once per process and registers the components present here. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            // Unlike the library, no FirebaseOptions are read from resources, so this never
            // returns null when they are absent, and only Crashlytics is registered.
            if (defaultApp == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                FirebaseApp firebaseApp = new FirebaseApp(app);
                firebaseApp.components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics(app));
                defaultApp = firebaseApp;
            }
            return defaultApp;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** The registered component of this type, or null if none is registered. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        synchronized (components) {
            return (T) components.get(type);
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }
}
