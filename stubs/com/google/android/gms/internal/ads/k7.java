// Stand-in for a Mobile Ads SDK internal feature flag (obfuscated in the SDK as well).
package com.google.android.gms.internal.ads;

public final class k7 {
    public final String key;
    public final Object defaultValue;

    public k7(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
