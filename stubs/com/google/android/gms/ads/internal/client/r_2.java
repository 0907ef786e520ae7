// Stand-in for the Mobile Ads SDK's internal client holder (obfuscated in the SDK as well): d.c reads feature flags.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.k7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        /** The flag's value: its default, since no flags are fetched here. */
        public Object a(k7 flag) {
            return flag.defaultValue;
        }
    }
}
