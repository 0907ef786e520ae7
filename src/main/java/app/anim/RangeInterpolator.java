/*
 * Maps ratio onto the 0.4 to 1.0 range through AnimationMath.lerp and ignores totalDistance.
 */
package app.anim;

import animation.AnimationMath;

import motion.BaseInterpolator;

public final class RangeInterpolator extends BaseInterpolator {
  @Override
  public float interpolate(float ratio, float totalDistance) {
    float distance = AnimationMath.lerp(0.4f, 1.0f, ratio);
    return distance;
  }
}
