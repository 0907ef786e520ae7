// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior.StateSettlingTracker: re-posts itself while the sheet settles.
package sheet;

import android.view.View;

public final class SideSheetTask {
    public final Object behavior;
    public final View view;
    public int targetState;
    public boolean scheduled;
    /** The settle step (the app posts RunnableTask kind 10 for this tracker); set by the owner. */
    public Runnable continueSettlingRunnable;

    public SideSheetTask(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void schedule(int state) {
        targetState = state;
        if (!scheduled && view != null && continueSettlingRunnable != null) {
            view.postOnAnimation(continueSettlingRunnable);
            scheduled = true;
        }
    }
}
