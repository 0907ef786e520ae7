// Stand-in for the Mobile Ads SDK's internal logger (obfuscated in the SDK as well): writes to the Android log, tag "Ads".
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class i {
    private static final String TAG = "Ads";

    private i() {
    }

    public static void d(String message) {
        Log.i(TAG, message);
    }

    public static void g(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void j(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
