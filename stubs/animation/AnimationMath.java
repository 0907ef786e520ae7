// Stand-in name for com.google.android.material.animation.AnimationUtils' lerp, as app/anim/RangeInterpolator calls it.
package animation;

import com.google.android.material.animation.AnimationUtils;

public final class AnimationMath {
    private AnimationMath() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
