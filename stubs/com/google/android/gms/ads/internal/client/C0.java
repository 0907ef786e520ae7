// Stand-in for the Mobile Ads SDK's internal ad request (obfuscated in the SDK as well).
package com.google.android.gms.ads.internal.client;

import java.util.Collections;
import java.util.Set;

public final class C0 {
    public final Set<String> testDevices;

    public C0(B0_2 builder) {
        this.testDevices = Collections.unmodifiableSet(builder.d);
    }
}
