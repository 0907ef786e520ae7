// Stand-in for the Mobile Ads SDK's internal native-ad loaded listener wrapper (obfuscated in the SDK as well).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class Z8 {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public Z8(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
