/*
 * Adapts a RecyclerView LayoutManager to the OrientationHelper methods for a single axis, so
 * callers can measure and shift children without branching on direction. Every method checks
 * horizontal() and then reads either left/right edges and widths or top/bottom edges and heights
 * from the manager.
 */
package app.snap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * OrientationHelper for one axis of a layout manager: orientation 0 measures along x, 1 along y.
 */
public final class LayoutOrientationHelper extends OrientationHelper {
    public final int orientation;

    public LayoutOrientationHelper(LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    private LayoutManager manager() {
        return (LayoutManager) this.layoutManager;
    }

    private boolean horizontal() {
        // Only 0 counts as horizontal; every other value, not just 1, is treated as vertical.
        return orientation == 0;
    }

    @Override
    public int getDecoratedEnd(View view) {
        return horizontal() ? manager().getDecoratedRight(view) : manager().getDecoratedBottom(view);
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        return getDecoratedEnd(view) - getDecoratedStart(view);
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        // Measures across the axis: the height for a horizontal helper, the width for a vertical
        // one.
        return horizontal() ? manager().getDecoratedBottom(view) - manager().getDecoratedTop(view)
                : manager().getDecoratedRight(view) - manager().getDecoratedLeft(view);
    }

    @Override
    public int getDecoratedStart(View view) {
        return horizontal() ? manager().getDecoratedLeft(view) : manager().getDecoratedTop(view);
    }

    @Override
    public int getEnd() {
        return horizontal() ? manager().getWidth() : manager().getHeight();
    }

    @Override
    public int getEndAfterPadding() {
        return getEnd() - getEndPadding();
    }

    @Override
    public int getEndPadding() {
        return horizontal() ? manager().getPaddingRight() : manager().getPaddingBottom();
    }

    @Override
    public int getMode() {
        // Both modes report EXACTLY regardless of the manager's actual measure specs.
        return View.MeasureSpec.EXACTLY;
    }

    @Override
    public int getModeInOther() {
        return View.MeasureSpec.EXACTLY;
    }

    @Override
    public int getStartAfterPadding() {
        return horizontal() ? manager().getPaddingLeft() : manager().getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        // Returns the space inside the padding along the axis. For example, width 1080,
        // paddingLeft 16 and paddingRight 24 give 1080 − 24 − 16 = 1040.
        return getEndAfterPadding() - getStartAfterPadding();
    }

    @Override
    public int getTransformedEnd(View view) {
        // Transformed edges equal the decorated ones, so view transforms such as translation or
        // scale are not reflected.
        return getDecoratedEnd(view);
    }

    @Override
    public int getTransformedStart(View view) {
        return getDecoratedStart(view);
    }

    @Override
    public void offsetChildren(int amount) {
        // Shifts every child by amount pixels along the axis only; a positive amount moves them
        // right or down.
        if (horizontal()) {
            manager().offsetChildrenHorizontal(amount);
        } else {
            manager().offsetChildrenVertical(amount);
        }
    }
}
