// Stand-in for the Mobile Ads SDK's internal ad-request builder (obfuscated in the SDK as well).
package com.google.android.gms.ads.internal.client;

import java.util.HashSet;

public final class B0_2 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
