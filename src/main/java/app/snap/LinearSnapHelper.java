/*
 * Snaps a RecyclerView so that the child nearest the center of the visible area ends up centered.
 * attachToRecyclerView installs this helper and flingListener on one view and snaps at once.
 * findSnapView picks the closest child along the scrolling axis, calculateDistanceToFinalSnap
 * turns it into x and y offsets, and snapToTargetExistingView scrolls by them. The helper for each
 * axis is cached and rebuilt only when the layout manager changes.
 */
package app.snap;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;

public class LinearSnapHelper extends SnapHelper {
    /**
     * The view currently attached, or null; attachToRecyclerView is the only code here that
     * changes it.
     */
    public RecyclerView recyclerView;
    /**
     * Cached per-axis helpers, each tied to the layout manager it was built for.
     */
    public LayoutOrientationHelper verticalHelper, horizontalHelper;
    /**
     * One listener for the helper's whole lifetime, so the exact object added to a view is the one
     * removed from it later.
     */
    public final SnapFlingListener flingListener = new SnapFlingListener(this);

    // Offset of the view's center from the center of the helper's visible space.
    public static int distanceToCenter(View view, OrientationHelper orientationHelper) {
        // Example: a child starting at 100 with measurement 50 has center 125. With start padding
        // 0 and total space 200 the area center is 100, so the result is 25; it is positive when
        // the child's center lies past the area's center.
        return (orientationHelper.getDecoratedStart(view) + (orientationHelper.getDecoratedMeasurement(view) / 2)) - (orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2));
    }

    /**
     * Scans every attached child for the smallest absolute center distance, using the same formula
     * as distanceToCenter. Returns null when there are no children. On equal distances the earlier
     * child wins, because only a strictly smaller distance replaces the current pick.
     */
    public static View findCenterView(LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View view = null;
        int minDistance = Integer.MAX_VALUE;
        int center = orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2);
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int abs = Math.abs((orientationHelper.getDecoratedStart(child) + (orientationHelper.getDecoratedMeasurement(child) / 2)) - center);
            if (abs < minDistance) {
                view = child;
                minDistance = abs;
            }
        }
        return view;
    }

    /**
     * Does nothing unless a view, its layout manager and a snap target all exist; a zero offset on
     * both axes skips the scroll call.
     */
    public final void snapToTargetExistingView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View findSnapView = findSnapView(layoutManager);
                if (findSnapView != null) {
                    int[] calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, findSnapView);
                    int i = calculateDistanceToFinalSnap[0];
                    if (i != 0 || calculateDistanceToFinalSnap[1] != 0) {
                        this.recyclerView.g0(i, calculateDistanceToFinalSnap[1], false);
                    }
                }
            }
        }
    }

    /**
     * Attaching the view already held does nothing. Otherwise the previous view has flingListener
     * removed and its fling listener cleared before the new view is taken. The new view must have
     * no fling listener yet; if it has one, IllegalStateException is thrown after recyclerView
     * already points at it.
     */
    public final void attachToRecyclerView(RecyclerView view) {
        if (this.recyclerView != view) {
            if (this.recyclerView != null) {
                ArrayList list = this.recyclerView.K0;
                if (list != null) {
                    list.remove(this.flingListener);
                }
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = view;
            if (this.recyclerView != null) {
                if (this.recyclerView.getOnFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                this.recyclerView.h(this.flingListener);
                this.recyclerView.setOnFlingListener(this);
                new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // Snaps once right away, so the view is aligned without waiting for a scroll.
                snapToTargetExistingView();
            }
        }
    }

    /**
     * Index 0 holds the horizontal offset and index 1 the vertical one; an axis the layout manager
     * cannot scroll gets 0.
     */
    public final int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View view) {
        int[] iArr = new int[0x2];
        if (layoutManager.canScrollHorizontally()) {
            iArr[0] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            iArr[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            iArr[1] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            iArr[1] = 0;
        }
        return iArr;
    }

    /**
     * When both axes scroll the vertical helper decides; when neither does, there is no snap
     * target.
     */
    public View findSnapView(LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Reuses the cached helper while it belongs to this layoutManager, compared by reference; a
     * different manager replaces it with a new orientation-0 helper.
     */
    public final OrientationHelper getHorizontalHelper(LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.horizontalHelper;
        if (orientationHelper == null || (LayoutManager) orientationHelper.layoutManager != layoutManager) {
            this.horizontalHelper = new LayoutOrientationHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    /**
     * Same caching as getHorizontalHelper, but a replacement is built with orientation 1.
     */
    public final OrientationHelper getVerticalHelper(LayoutManager layoutManager) {
        OrientationHelper orientationHelper = this.verticalHelper;
        if (orientationHelper == null || (LayoutManager) orientationHelper.layoutManager != layoutManager) {
            this.verticalHelper = new LayoutOrientationHelper(layoutManager, 1);
        }

        return this.verticalHelper;
    }
}
