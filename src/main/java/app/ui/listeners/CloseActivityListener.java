/*
 * Dialog button listener that finishes the water activity unless it was built with keepOpen true.
 * The clicked button and its index are ignored.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

public final class CloseActivityListener implements DialogInterface.OnClickListener {
    public final boolean keepOpen;
    public final WaterActivity activity;

    public CloseActivityListener(boolean keepOpen, WaterActivity activity) {
        this.keepOpen = keepOpen;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = WaterActivity.defaultIndex;
        Activity activity = this.activity;
        // This check runs before the keepOpen test, so a null activity throws even when the dialog
        // should leave it open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

        if (!keepOpen) {
            activity.finish();
        }
    }
}
