// Stand-in for the Mobile Ads SDK's internal threading switches (obfuscated in the SDK as well): all off.
package com.google.android.gms.internal.ads;

public final class M7_2 {
    public static final Switch a = new Switch();
    public static final Switch b = new Switch();
    public static final Switch c = new Switch();

    private M7_2() {
    }

    public static final class Switch {
        /** The switch's value. */
        public Object q() {
            return Boolean.FALSE;
        }
    }
}
