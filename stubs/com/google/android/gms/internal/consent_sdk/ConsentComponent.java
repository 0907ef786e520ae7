// Stand-in for the consent SDK's internal component (com.google.android.gms.internal.consent_sdk): one per process, holding the consent information and the request executor.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Context context;
    /** Hands out the one ConsentInformation of this process. */
    public final ConsentProvider provider;
    /** Runs consent requests off the main thread. */
    public final Executor executor = Executors.newSingleThreadExecutor();

    private ConsentComponent(Context context) {
        this.context = context;
        this.provider = new ConsentProvider(this);
    }

    /** The process's component (the SDK's static accessor). */
    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ConsentComponent(app != null ? app : context);
        }
        return instance;
    }
}
