// Stand-in for androidx.recyclerview.widget.SnapHelper: the base of snap helpers (app.snap.LinearSnapHelper), a fling listener that finds the view to snap to.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }
}
