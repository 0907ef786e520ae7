// Stand-in for androidx.customview.widget.ViewDragHelper: settles a captured view towards its final left edge.
package drag;

import android.view.View;

public final class DragHelper {
    public View capturedView;
    public int finalLeft;
    /** Pixels moved per settle step. */
    public int step = 48;

    /** Moves one step closer; true while the view has not arrived. */
    public boolean continueSettling() {
        if (capturedView == null) {
            return false;
        }
        int dx = finalLeft - capturedView.getLeft();
        if (dx == 0) {
            capturedView = null;
            return false;
        }
        capturedView.offsetLeftAndRight(Math.abs(dx) <= step ? dx : Integer.signum(dx) * step);
        return true;
    }
}
