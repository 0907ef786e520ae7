package listeners;

import android.app.Activity;
import android.view.View;

/** The back button of the qamoos and evbetra detail screens (kinds 0 and 1 alike): closes the screen. */
public final class DetailClickListener implements View.OnClickListener {
    private final Activity activity;

    public DetailClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
