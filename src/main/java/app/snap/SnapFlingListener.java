package app.snap;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a LinearSnapHelper: when a scroll that moved the list comes to rest, the
 * helper snaps the nearest view to the centre.
 */
public final class SnapFlingListener extends RecyclerView.OnScrollListener {
    public final LinearSnapHelper helper;
    public boolean scrolled;

    public SnapFlingListener(LinearSnapHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is SCROLL_STATE_IDLE.
        if (newState == 0 && scrolled) {
            scrolled = false;
            helper.snapToTargetExistingView();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            scrolled = true;
        }
    }
}
