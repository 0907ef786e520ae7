// Stand-in for com.google.android.material.shape.CornerTreatment (the shrinker moved it into this package),
// named only by com/bumptech/glide/MiscHelpers.kt (createByType, no caller). Not Glide.
package com.bumptech.glide;

public class CornerTreatment {
    /** Corner size in pixels. */
    public final float size;

    public CornerTreatment(float size) {
        this.size = size;
    }
}
