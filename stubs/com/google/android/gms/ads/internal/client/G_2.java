// Stand-in for the Mobile Ads SDK's internal ad-loader builder and loader (obfuscated in the SDK as well): serves no ad; a load ends in the AdListener's onAdFailedToLoad (no fill) on the main thread.
package com.google.android.gms.ads.internal.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.Z8;
import com.google.android.gms.internal.ads.j8;

public final class G_2 {
    public final String adUnitId;
    private AdListener adListener;
    private Z8 nativeAdListener;
    private j8 nativeAdOptions;

    public G_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Adds the native-ad loaded listener. */
    public void c2(Z8 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    /** Sets the native-ad options. */
    public void z5(j8 options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void setAdListener(AdListener listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Loads an ad for the request: there is no ad to serve, so the AdListener is told the load failed. */
    public void M5(c1_2 request) throws RemoteException {
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        final LoadAdError error = new LoadAdError(RequestConfiguration.ERROR_CODE_NO_FILL, "No ad config.", RequestConfiguration.ERROR_DOMAIN);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(error));
    }
}
