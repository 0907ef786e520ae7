// Stand-in for the Mobile Ads SDK's internal ad-request parcel (obfuscated in the SDK as well).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class c1_2 {
    public final C0 request;

    private c1_2(C0 request) {
        this.request = request;
    }

    /** Makes the parcel for a request. */
    public static c1_2 a(Context context, C0 request) {
        return new c1_2(request);
    }
}
