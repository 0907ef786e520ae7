// Stand-in for the Mobile Ads SDK's internal mediation adapter creator (obfuscated in the SDK as well): no adapters.
package com.google.android.gms.internal.ads;

public final class qa {
}
