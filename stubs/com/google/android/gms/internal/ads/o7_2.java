// Stand-in for the Mobile Ads SDK's internal flag registry (obfuscated in the SDK as well): all flags keep their off defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class o7_2 {
    /** Initialise in the background. */
    public static final k7 za = new k7("gads:init:background", Boolean.FALSE);
    /** Load ads in the background. */
    public static final k7 Aa = new k7("gads:load:background", Boolean.FALSE);

    private o7_2() {
    }

    /** Readies the flags for this context: nothing to fetch. */
    public static void a(Context context) {
    }
}
