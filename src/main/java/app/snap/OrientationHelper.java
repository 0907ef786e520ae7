/*
 * Abstract per-axis view of a layout manager. Subclasses report decorated and transformed view
 * bounds, padding, the end and the total space along one axis, and shift children.
 * LinearSnapHelper combines the start, measurement and total-space values to find centers. The
 * class also records the last total space so callers can ask how much it changed, and
 * createOrientationHelper builds the helper for axis 0 or 1.
 */
package app.snap;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public abstract class OrientationHelper {
    /**
     * Holds whatever object the chosen constructor received; LinearSnapHelper compares it by
     * reference to decide when a cached helper must be rebuilt.
     */
    public final Object layoutManager;
    /**
     * Integer.MIN_VALUE means no total space has been recorded yet.
     */
    public int lastTotalSpace;
    public final Object tempRect;

    public OrientationHelper(LayoutManager layoutManager) {
        this.lastTotalSpace = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * Starts lastTotalSpace at 0 instead of the sentinel, so getTotalSpaceChange returns the whole
     * getTotalSpace() until lastTotalSpace is updated. tempRect then holds a DefaultGlyphChecker,
     * not a Rect.
     */
    public OrientationHelper(androidx.emoji2.text.EmojiCompat.MetadataRepoLoader owner) {
        this.lastTotalSpace = 0;
        this.tempRect = new androidx.emoji2.text.DefaultGlyphChecker();
        this.layoutManager = owner;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public int getTotalSpaceChange() {
        // Example: a lastTotalSpace of 300 and a current space of 320 give 20; while
        // lastTotalSpace is still MIN_VALUE the result is 0.
        return Integer.MIN_VALUE == this.lastTotalSpace ? 0 : getTotalSpace() - this.lastTotalSpace;
    }

    public abstract int getTransformedEnd(View view);

    public abstract int getTransformedStart(View view);

    public abstract void offsetChildren(int i);

    /**
     * 0 and 1 match the horizontal and vertical helpers that LinearSnapHelper builds; any other
     * value throws IllegalArgumentException.
     */
    public static OrientationHelper createOrientationHelper(LayoutManager layoutManager, int i) {
        if (i == 0) {
            return new LayoutOrientationHelper(layoutManager, 0);
        }
        if (i == 1) {
            return new LayoutOrientationHelper(layoutManager, 1);
        }
        throw new IllegalArgumentException("invalid orientation");
    }
}
