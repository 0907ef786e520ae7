// Stand-in for com.google.android.material.timepicker.RadialViewGroup: lays its children out on a circle.
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RadialViewGroup extends FrameLayout {
    public int radius;

    public RadialViewGroup(Context context) {
        super(context);
    }

    /** Places the visible children evenly on the circle. */
    public void updateLayoutParams() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != View.GONE) {
                count++;
            }
        }
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            double angle = 2 * Math.PI * index / count - Math.PI / 2;
            // Moves children by translation from the center, while the library's RadialViewGroup,
            // a ConstraintLayout, sets circle constraints.
            child.setTranslationX((float) (radius * Math.cos(angle)));
            child.setTranslationY((float) (radius * Math.sin(angle)));
            index++;
        }
    }
}
