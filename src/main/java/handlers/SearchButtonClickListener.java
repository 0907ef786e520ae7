/*
 * On each click, runs the fragment's search with the current text of its search field, then closes
 * the soft keyboard when some view holds focus.
 */
package handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import poems.SearchFragment;

/** The sokhan search page's button (kind 2): searches the typed text, then hides the keyboard. */
public final class SearchButtonClickListener implements View.OnClickListener {
    private final SearchFragment fragment;

    public SearchButtonClickListener(int kind, SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.search(String.valueOf(fragment.binding.searchInput.getText()));
        FragmentActivity activity = fragment.requireActivity();
        View focus = activity.getCurrentFocus();
        // With no focused view or no window token, there is no keyboard to hide. The search has
        // already run either way.
        if (focus != null && focus.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
