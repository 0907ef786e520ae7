/*
 * Runnable that saves a JalvolinActivity's position when it runs, meant to be posted to a view's
 * message queue. The kind field chooses between two call paths, so one class can serve several
 * posted callbacks.
 */
package app.jalvolin.ui;

import kotlin.jvm.internal.Intrinsics;

import app.obbefen.persepoliscalendar.ui.tools.jalvolin.JalvolinActivity;

/**
 * Both kinds end in savePosition on the same activity; JalvolinMediaListener posts kind 1.
 */
public final class DelayedRefreshTask implements Runnable {

    public final int kind;
    public final JalvolinActivity activity;

    public DelayedRefreshTask(JalvolinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        JalvolinActivity activity = this.activity;
        // Kind 0 checks that the activity is non-null before saving. Every other kind saves
        // without that check.
        switch (this.kind) {
            case 0:
                int index = JalvolinActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.savePosition();
                return;
            default:
                int otherIndex = JalvolinActivity.DEFAULT_INDEX;
                activity.savePosition();
                return;
        }
    }
}
