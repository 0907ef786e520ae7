/*
 * Builds share text from the conversion dialog's amount field and result view, and hands it with a
 * string resource to d_2.K. Both modes read the date shown through the activity binding and put it
 * after a blank line. Mode 0 names the currency text as the unit and joins the date with
 * AppendHelper. Other modes name toman and add trailing newlines instead.
 */
package app.evnevan.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanDetailActivity;

import bindings.NerkhDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import text.AppendHelper;

/**
 * Handles the share button of the conversion dialog. Both modes need the activity binding to be
 * set. Both fall back to shareEvnevan(text) when the amount field is empty.
 */
public final class EvnevanShareDialogListener implements DialogInterface.OnClickListener {
    // 0 shares the amount in the given currency, any other value the amount in toman
    public final int mode;
    public final EvnevanDetailActivity activity;
    public final EditText moneyField;
    public final String text;
    public final TextView resultView;

    public EvnevanShareDialogListener(EvnevanDetailActivity evnevanDetailActivity, EditText editText, String str, TextView textView, int i) {
        this.mode = i;
        this.activity = evnevanDetailActivity;
        this.moneyField = editText;
        this.text = str;
        this.resultView = textView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextView resultView = this.resultView;
        String text = this.text;
        EditText moneyField = this.moneyField;
        EvnevanDetailActivity activity = this.activity;
        switch (this.mode) {
            // Each path in this case ends in break. Without it, mode 0 would fall into the default
            // branch and build a second message.
            case 0: {
                int i2 = EvnevanDetailActivity.defaultAmount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(moneyField, "$money");
                Intrinsics.checkNotNullParameter(text, "$string");
                Intrinsics.checkNotNullParameter(resultView, "$result");
                NerkhDetailBinding binding = activity.binding;
                if (binding == null) {
                    // The helper always throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The date line is built before the empty check, so binding must be set even when
                // only the fallback share happens.
                String str = "تاریخ : " + ((Object) ((TextView) binding.dateView).getText());
                CharSequence text2 = moneyField.getText();
                if (text2 == null || text2.length() == 0) {
                    activity.shareEvnevan(text);
                    break;
                } else {
                    // For example, typed 2 and text USD give the phrase with 2 USD, then the
                    // result view text without its label, a blank line and the date line. The
                    // replace is case-sensitive and removes every occurrence of the label.
                    String str2 = AppendHelper.concat("هر " + moneyField.getText().toString() + " " + text + " برابر است با " + StringsKt.replace(resultView.getText().toString(), "نتیجه: ", "", false), "\n\n", str);
                    String string = activity.getString(2132017549);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    com.bumptech.glide.d_2.K(activity, string, str2);
                    break;
                }
            }
            default: {
                int i3 = EvnevanDetailActivity.defaultAmount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(moneyField, "$money");
                Intrinsics.checkNotNullParameter(text, "$string");
                Intrinsics.checkNotNullParameter(resultView, "$result");
                NerkhDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String str4 = "تاریخ : " + ((Object) ((TextView) binding.dateView).getText());
                CharSequence text3 = moneyField.getText();
                if (text3 == null || text3.length() == 0) {
                    activity.shareEvnevan(text);
                    break;
                } else {
                    // Unlike mode 0, the unit is fixed as toman, the currency text is left out of
                    // the message, and three newlines follow the date.
                    String str5 = "هر " + moneyField.getText().toString() + " تومان برابر است با " + StringsKt.replace(resultView.getText().toString(), "نتیجه: ", "", false) + "\n\n" + str4 + "\n\n\n";
                    String string2 = activity.getString(2132017549);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    com.bumptech.glide.d_2.K(activity, string2, str5);
                    break;
                }
            }
        }
    }
}
