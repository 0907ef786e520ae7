// Stand-in for com.google.android.gms.ads.RequestConfiguration: error codes and the plain request settings.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private RequestConfiguration() {
    }
}
