/*
 * Handles two buttons of RomanDetailActivity by type: 0 opens the app's store listing, and any
 * other type finishes the activity.
 */
package novels;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.roman.RomanDetailActivity;

public final class RomanDetailClickListener implements View.OnClickListener {
    public final int type;
    public final RomanDetailActivity activity;

    public RomanDetailClickListener(RomanDetailActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RomanDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = RomanDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Open the store page, falling back to the web page when no store app handles it
                Uri parse = Uri.parse("market://details?id=com.example.roman");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, parse);
                // NO_HISTORY keeps the launched store activity from staying in the history stack
                // after the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Only the market-scheme launch is inside the try. If no app handles the web
                    // address either, the ActivityNotFoundException from this call propagates.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.roman")));
                }
                break;
            default:
                int i2 = RomanDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
        }
    }
}
