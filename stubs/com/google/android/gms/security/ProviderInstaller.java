// Stand-in for com.google.android.gms.security.ProviderInstaller: there is no Play services provider here; the platform's own security provider stays in place.
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class ProviderInstaller {
    public static final String PROVIDER_NAME = "GmsCore_OpenSSL";

    private ProviderInstaller() {
    }

    /** Installs nothing: the stand-in device keeps the platform provider, so this returns normally. */
    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
    }
}
