/*
 * Handles two buttons on the dictionary screen, chosen by kind. Kind 0 shows a
 * SearchResultsFragment sheet through the activity's fragment manager. Any other value rebuilds
 * the activity's pager for the text in its search field and then hides the soft keyboard.
 */
package ui.tools.lookup;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryActivity;

/** The dictionary screen's buttons: kind 0 opens the saved words, kind 1 searches the typed text and hides the keyboard. */
public final class AddWordClickListener implements View.OnClickListener {
    private final DictionaryActivity activity;
    private final int kind;

    public AddWordClickListener(DictionaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new SearchResultsFragment().show(activity.getSupportFragmentManager(), "");
            return;
        }
        activity.setupPager(String.valueOf(activity.binding.searchInput.getText()));
        View focus = activity.getCurrentFocus();
        // The keyboard is hidden only when some view has focus and is attached to a window,
        // because the hide call needs that window token.
        if (focus != null && focus.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
