// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: a sheet at the side of the screen that settles into a state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import drag.DragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** viewDragHelper; only ever read by this letter. */
    public DragHelper i;
    /** state; only ever read by this letter. */
    public int h = STATE_HIDDEN;

    /** sheetDelegate (the edge's geometry, see sidesheet/SideSheetDragCallback); only ever read by this letter. */
    public com.bumptech.glide.d_2 a;
    /** hideFriction; only ever read by this letter. */
    public float k = 0.1f;
    /** childWidth, parentWidth, parentInnerEdge, innerMargin; only ever read by these letters. */
    public int l;
    public int m;
    public int n;
    public int o;

    /** setState(int); only ever called by this letter. */
    public void w(int state) {
        x(state);
    }

    /** setStateInternal(int); only ever called by this letter. */
    public void x(int state) {
        h = state;
    }
}
