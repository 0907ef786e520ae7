// Stand-in for the ads SDK's client log (com.google.android.gms.ads.internal.util.client) under its obfuscated name: k = log an error with its cause.
package E4;

import android.util.Log;

public final class i {
    private i() {
    }

    public static void k(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
