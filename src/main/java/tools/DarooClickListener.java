package tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooActivity;
import app.tools.ui.BookmarkListFragment;

/**
 * Buttons of the drugs/diseases screen. Kind 0 (the bookmarks button) opens the sheet of
 * bookmarked diseases and drugs; kind 1 (the search icon) searches for the typed text and hides
 * the keyboard.
 */
public final class DarooClickListener implements View.OnClickListener {
    private final DarooActivity activity;
    private final int kind;

    public DarooClickListener(DarooActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new BookmarkListFragment().show(activity.getSupportFragmentManager(), "");
            return;
        }
        activity.setupTabs(String.valueOf(activity.binding.inputView.getText()));
        View focus = activity.getCurrentFocus();
        if (focus != null && focus.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
