/*
 * Recomputes the conversion result on each change to the amount field. The typed text is divided
 * by the activity's amount and written into the result view, with the currency text appended. Only
 * onTextChanged does work, because the other two TextWatcher callbacks are empty. A parse or
 * division failure replaces the result with an error message instead of propagating. Examples are
 * text that is not a number, or an amount of zero, which makes divide throw ArithmeticException.
 */
package app.evnevan.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public final class EvnevanAmountWatcher implements TextWatcher {
    public final EvnevanDetailActivity activity;
    public final TextView resultView;
    public final String text;

    public EvnevanAmountWatcher(EvnevanDetailActivity evnevanDetailActivity, TextView textView, String str) {
        this.activity = evnevanDetailActivity;
        this.resultView = textView;
        this.text = str;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextView resultView = this.resultView;
        try {
            // Starting at zero means an empty field shows a formatted 0 rather than an error,
            // since the division is skipped for empty text.
            BigDecimal valueOf = BigDecimal.valueOf(0L);
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
            int length = String.valueOf(charSequence).length();
            EvnevanDetailActivity activity = this.activity;
            if (length > 0) {
                // The input is divided by activity.amount to 34 significant digits, rounding
                // half-even. For example, "150000"/50000 gives 3, "25"/10 gives 2.5, and "25.0"/10
                // gives 2.5.
                valueOf = new BigDecimal(String.valueOf(charSequence)).divide(new BigDecimal(String.valueOf(activity.amount)), MathContext.DECIMAL128);
                Intrinsics.checkNotNullExpressionValue(valueOf, "divide(...)");
            }
            int i4 = EvnevanDetailActivity.defaultAmount;
            activity.getClass();
            // The shown string is a label, the formatted quotient, two spaces and the currency
            // text. EvnevanShareDialogListener later strips the label from this text when it
            // builds the share message.
            resultView.setText("نتیجه:  " + EvnevanDetailActivity.formatWithSeparators(valueOf) + "  " + this.text + " ");
        } catch (Exception unused) {
            resultView.setText("خطا!!!");
        }
    }
}
