/*
 * Both branches act on the QamoosActivity passed in; the search branch reads its binding's
 * searchInput, so that binding must be set before any tap.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosActivity;

import evbetra.HelpDialogFragment;

/** The qamoos screen's buttons: kind 0 opens the saved entries, kind 1 searches the typed text and hides the keyboard. */
public final class QamoosClickListener implements View.OnClickListener {
    private final QamoosActivity activity;
    private final int kind;

    public QamoosClickListener(QamoosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 falls through to the search below.
        if (kind == 0) {
            HelpDialogFragment.forModel(3002, 15).show(activity.getSupportFragmentManager(), "");
            return;
        }
        // The pager is rebuilt with the typed text before the keyboard is hidden.
        activity.setupViewPager(String.valueOf(activity.binding.searchInput.getText()));
        View focus = activity.getCurrentFocus();
        // With no focused view or no window token there is no keyboard to hide, so the call is
        // skipped; flag 0 asks for no special hiding behaviour.
        if (focus != null && focus.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
