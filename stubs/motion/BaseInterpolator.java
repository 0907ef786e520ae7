// Stand-in for the Material motion interpolator base that app/anim/RangeInterpolator extends: maps a progress ratio (and the whole distance) to a value.
package motion;

public abstract class BaseInterpolator {
    public abstract float interpolate(float ratio, float totalDistance);
}
