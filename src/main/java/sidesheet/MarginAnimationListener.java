/*
 * Updates a side sheet's margin on every frame of a ValueAnimator. Each frame it interpolates a
 * margin from the animator's fraction, passes the value and the shared layout params to the
 * behavior's delegate through W, and then asks the view to lay out again. The same params object
 * is changed in place on every frame.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import motion.Interpolation;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimationListener(SideSheetBehavior behavior,
                            ViewGroup.MarginLayoutParams params,
                            int startMargin,
                            View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        com.bumptech.glide.d_2 sheetDelegate = behavior.a;
        float animatedFraction = animation.getAnimatedFraction();
        // margin moves from startMargin towards 0 as the animation runs
        int margin = Interpolation.lerp(startMargin, animatedFraction, 0);
        sheetDelegate.W(params, margin);
        // Changing the params field alone changes nothing on screen; requesting a layout makes the
        // new margin take effect.
        view.requestLayout();
    }
}
