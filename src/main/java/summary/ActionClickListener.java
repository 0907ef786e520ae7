package summary;

import D7.h_2;

import K5.b_2;

import app.tasks2.EmptyDialogListener;

import app.ui.listeners.ConfirmClickListener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.v_2;

import app.obbefen.persepoliscalendar.R;

/**
 * Mode 0 opens the add-event dialog; any other mode reloads the summary.
 */
public final class ActionClickListener implements View.OnClickListener {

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
                v_2 fragment = this.fragment;
                h_2.f(fragment, "this$0");
                Context context = fragment.M();
                b_2 builder = new b_2(context);
                builder.a.m = false;
                builder.j(R.string.add_event);
                View view2 = fragment.j().inflate(R.layout.dialog_event, null);
                h_2.e(view2, "inflate(...)");
                builder.k(view2);
                String string = context.getString(R.string.menu_add);
                // The confirm listener gets this inflated view, which is the same one placed in
                // the dialog, so it reads what the user typed there.
                ConfirmClickListener listener = new ConfirmClickListener(view2, context, fragment, 1);
                builder.g(string, listener);
                String string2 = context.getString(R.string.close);
                EmptyDialogListener listener2 = new EmptyDialogListener(6);
                builder.d(string2, listener2);
                builder.a();
            }
            default -> {
                // Reloading rebuilds the adapter and listeners from the fragment arguments.
                SummaryFragment fragment = this.fragment;
                h_2.f(fragment, "this$0");
                fragment.bindViews();
            }
        }
    }
}
