/*
 * Handles dialog button clicks that open or reopen the currency conversion dialog. Mode 0 inflates
 * a layout with an amount field and a result view, and attaches an EvnevanAmountWatcher so the
 * result updates as the user types. It then shows a dialog whose buttons go back, share through
 * EvnevanShareDialogListener, or switch direction. The switch button is another instance of this
 * class in mode 1, which hands the same context and text back to the activity's showConvertDialog.
 * Each dialog built here gets its own field, result view and listeners, so only the activity is
 * shared between dialogs.
 */
package app.evnevan.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanDetailActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.tasks2.EmptyDialogListener;

public final class EvnevanConvertDialogListener implements DialogInterface.OnClickListener {
    // 0 builds the toman conversion dialog, any other value switches to the reverse conversion
    public final int mode;
    public final EvnevanDetailActivity activity;
    public final Context context;
    public final String text;

    public EvnevanConvertDialogListener(EvnevanDetailActivity evnevanDetailActivity, Context context, String str, int i) {
        this.mode = i;
        this.activity = evnevanDetailActivity;
        this.context = context;
        this.text = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        switch (this.mode) {
            case 0:
                int i = EvnevanDetailActivity.defaultAmount;
                EvnevanDetailActivity evnevanDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(evnevanDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                String str = this.text;
                Intrinsics.checkNotNullParameter(str, "$string");
                // The parent is null, so there is nothing to attach to and the inflated root
                // itself becomes the dialog's content view.
                View inflate = LayoutInflater.from(context).inflate(2131558493, null, true);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                View findViewById = inflate.findViewById(R.id.edit_text_money);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                EditText editText = (EditText) findViewById;
                View findViewById2 = inflate.findViewById(R.id.result_text_view);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                TextView textView = (TextView) findViewById2;
                // The hint marks the input as an amount in toman, matching the title set below.
                editText.setHint("0 تومان");
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context).setView(inflate);
                // Not cancelable, so back presses and outside touches leave it open and only its
                // three buttons close it.
                alertDialogBuilder.setCancelable(false);
                MaterialAlertDialogBuilder alertDialogBuilder2 = alertDialogBuilder.setTitle("تبدیل تومان به " + str);
                EvnevanConvertDialogListener evnevanConvertDialogListener = new EvnevanConvertDialogListener(evnevanDetailActivity, context, str, 1);
                alertDialogBuilder2.setPositiveButton("بالعکس", evnevanConvertDialogListener);
                EmptyDialogListener emptyDialogListener = new EmptyDialogListener(4);
                alertDialogBuilder2.setNegativeButton("بازگشت", emptyDialogListener);
                // Mode 1 shares the typed amount in toman. When the field is empty it falls back
                // to shareEvnevan.
                EvnevanShareDialogListener evnevanShareDialogListener = new EvnevanShareDialogListener(evnevanDetailActivity, editText, str, textView, 1);
                alertDialogBuilder2.setNeutralButton("اشتراک گذاری", evnevanShareDialogListener);
                // The watcher is attached before the dialog is shown, so the first keystroke
                // already fills the result view that the share button later reads.
                editText.addTextChangedListener(new EvnevanAmountWatcher(evnevanDetailActivity, textView, str));
                alertDialogBuilder2.create();
                alertDialogBuilder2.show();
                return;
            default:
                int i2 = EvnevanDetailActivity.defaultAmount;
                EvnevanDetailActivity evnevanDetailActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(evnevanDetailActivity2, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                String str2 = this.text;
                Intrinsics.checkNotNullParameter(str2, "$string");
                // The reverse path builds nothing itself; it delegates back to the activity with
                // the stored context and text.
                evnevanDetailActivity2.showConvertDialog(context, str2);
                return;
        }
    }
}
