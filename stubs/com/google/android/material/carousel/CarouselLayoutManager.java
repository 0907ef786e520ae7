// Stand-in for com.google.android.material.carousel.CarouselLayoutManager: a horizontal list of items.
package com.google.android.material.carousel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager() {
        super(HORIZONTAL);
    }

    /** Refreshes the keylines: lays the list out again; only ever called by this letter. */
    public void j0() {
        View child = getChildAt(0);
        if (child != null && child.getParent() instanceof View) {
            ((View) child.getParent()).requestLayout();
        }
    }
}
