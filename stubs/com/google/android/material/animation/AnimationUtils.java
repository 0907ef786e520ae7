// Stand-in for com.google.android.material.animation.AnimationUtils: Material's shared interpolators.
package com.google.android.material.animation;

import android.view.animation.LinearInterpolator;

/**
 * Material's class also offers fast-out-slow-in interpolators; this one has only linear.
 */
public final class AnimationUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    private AnimationUtils() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + fraction * (endValue - startValue);
    }
}
