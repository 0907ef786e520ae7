// Stand-in for com.google.android.material.bottomappbar.BottomAppBar: a toolbar at the bottom of the screen.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomAppBar extends Toolbar {
    public BottomAppBar(Context context) {
        this(context, null);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the bar on scroll in a CoordinatorLayout. */
    public static class Behavior extends CoordinatorLayout.Behavior<BottomAppBar> {
    }
}
