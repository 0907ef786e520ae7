/*
 * Handles clicks on the summary screen's buttons, with the action chosen by the mode given at
 * construction. Mode 0 opens a dialog for adding an event, and its confirm button hands the
 * inflated form to ConfirmClickListener. Any other mode rebuilds the fragment's list through
 * bindViews.
 */
package summary;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.tasks2.EmptyDialogListener;

import app.ui.listeners.ConfirmClickListener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.obbefen.persepoliscalendar.R;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Mode 0 opens the add dialog and every other value refreshes the list. SummaryFragment passes
     * 0 for its add button and 1 for its refresh button.
     */
    public final int mode;
    public final SummaryFragment fragment;

    public ActionClickListener(SummaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                // Back presses and outside taps cannot dismiss this dialog, so it closes only
                // through its two buttons.
                builder.setCancelable(false);
                builder.setTitle(R.string.add_event);
                View view2 = fragment.getLayoutInflater().inflate(R.layout.dialog_event, null);
                Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
                builder.setView(view2);
                String string = context.getString(R.string.menu_add);
                // The confirm listener gets the inflated form view, so it can read the fields the
                // user filled in.
                ConfirmClickListener listener = new ConfirmClickListener(view2, context, fragment, 1);
                builder.setPositiveButton(string, listener);
                String string2 = context.getString(R.string.close);
                EmptyDialogListener listener2 = new EmptyDialogListener(6);
                builder.setNegativeButton(string2, listener2);
                builder.show();
            }
            default -> {
                SummaryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.bindViews();
            }
        }
    }
}
