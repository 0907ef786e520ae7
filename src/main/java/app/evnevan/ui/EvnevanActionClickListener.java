/*
 * Routes a click on a rate action to the detail activity. Mode 0 passes the stored text to
 * shareEvnevan, and any other mode opens the conversion dialog for that text through
 * showConvertDialog.
 */
package app.evnevan.ui;

import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EvnevanActionClickListener implements View.OnClickListener {
    // 0 shares the rate, any other value opens the conversion dialog
    public final int mode;
    public final EvnevanDetailActivity activity;
    public final String text;

    public EvnevanActionClickListener(EvnevanDetailActivity evnevanDetailActivity, String str, int i) {
        this.mode = i;
        this.activity = evnevanDetailActivity;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String text = this.text;
        EvnevanDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = EvnevanDetailActivity.defaultAmount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null text throws here, so neither shareEvnevan nor the conversion dialog ever
                // receives null.
                Intrinsics.checkNotNull(text);
                // The text goes to the activity exactly as given at construction; nothing is
                // formatted here.
                activity.shareEvnevan(text);
                break;
            default:
                int i2 = EvnevanDetailActivity.defaultAmount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(text);
                // The activity is passed both as the receiver and as the dialog's Context, so the
                // dialog is built on this activity's window.
                activity.showConvertDialog(activity, text);
                break;
        }
    }
}
