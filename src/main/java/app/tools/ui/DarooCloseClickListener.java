package app.tools.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooDetailActivity;

/**
 * Click listener for a DarooDetailActivity. Both mode branches do the same thing: read
 * DEFAULT_STATE and finish the activity.
 */
public final class DarooCloseClickListener implements View.OnClickListener {
    public final int mode;
    public final DarooDetailActivity activity;

    public DarooCloseClickListener(DarooDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                int state = DarooDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                int otherState = DarooDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
        }
    }
}
