// Stand-in for com.google.android.material.animation.AnimationUtils.lerp(int startValue, int endValue, float fraction), under the name and argument order sidesheet/MarginAnimationListener calls it: lerp(start, fraction, end).
package motion;

public final class Interpolation {
    private Interpolation() {
    }

    public static int lerp(int startValue, float fraction, int endValue) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
