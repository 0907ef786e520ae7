/*
 * Runs a jalvolin search on click. The current text of the fragment's search field and the list
 * given at construction go to the fragment's filter, and then the soft keyboard is closed.
 */
package app.jalvolin.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/** A jalvolin page's search button (kind 0): filters the page's items by the typed text, then hides the keyboard. */
public final class SearchClickListener implements View.OnClickListener {
    private final SearchFragment fragment;
    private final ArrayList related;

    public SearchClickListener(SearchFragment fragment, int kind, ArrayList related) {
        this.fragment = fragment;
        this.related = related;
    }

    @Override
    public void onClick(View view) {
        fragment.filterItems(String.valueOf(fragment.binding.searchInput.getText()), related);
        FragmentActivity activity = fragment.requireActivity();
        View focus = activity.getCurrentFocus();
        // Closing the keyboard needs a window token from the focused view. With no focus, or a
        // view not attached to a window, the filter still runs but the keyboard step is skipped.
        if (focus != null && focus.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
