// Stand-in for the Mobile Ads SDK's internal initialisation listener (obfuscated in the SDK as well).
package com.google.android.gms.ads.internal.client;

public final class F0_2 {
    public final int kind;
    public final G0_2 mobileAds;

    public F0_2(int kind, G0_2 mobileAds) {
        this.kind = kind;
        this.mobileAds = mobileAds;
    }

    /** Called when initialisation has finished. */
    public void onInitializationComplete() {
        synchronized (mobileAds.a) {
            mobileAds.c = false;
            mobileAds.d = true;
        }
    }
}
