// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout: a frame that keeps its toolbar's height as its minimum height (what stays when the bar collapses).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toolbar;

/**
 * Measures and lays out as a plain FrameLayout and only copies the toolbar's height into its
 * minimum height; unlike Material, it draws no collapsing title or scrim.
 */
public class CollapsingToolbarLayout extends FrameLayout {
    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Toolbar toolbar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Toolbar) {
                return (Toolbar) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View toolbar = toolbar();
        if (toolbar != null && getMinimumHeight() != toolbar.getMeasuredHeight()) {
            setMinimumHeight(toolbar.getMeasuredHeight());
        }
    }
}
