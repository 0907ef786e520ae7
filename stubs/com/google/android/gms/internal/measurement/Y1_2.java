// Stand-in for androidx.media3.common.MediaItem.DrmConfiguration.Builder (R8-merged; DispatchTask kind 19).
package com.google.android.gms.internal.measurement;

public class Y1_2 {
    /** The license uri (obfuscated name, only read as a). */
    public Object a;
    /** The DRM scheme UUID (obfuscated name, only read as e). */
    public Object e;
}
