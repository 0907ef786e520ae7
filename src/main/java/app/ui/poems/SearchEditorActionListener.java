/*
 * Runs the search of one of three search fragments when the keyboard's search action is pressed.
 * The type value picks the fragment: 0 for PoemSearchFragment, 1 for the novels SearchFragment and
 * any other value for the jalvolin SearchFragment. Each branch rereads the fragment's search input
 * and passes it, with the captured list, to that fragment's filter method.
 */
package app.ui.poems;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

import kotlin.jvm.internal.Intrinsics;


import novels.SearchFragment;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    // selects which search screen this listener serves
    public final int type;
    public final Fragment fragment;
    /**
     * Holds the base list the fragment built. Types other than 0 cast it to ArrayList, so they
     * must be given one.
     */
    public final List list;

    public SearchEditorActionListener(Fragment fragment, List list, int i) {
        this.type = i;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        final List list = this.list;
        final Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                PoemSearchFragment poemSearchFragment = (PoemSearchFragment) fragment;
                Intrinsics.checkNotNullParameter(poemSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                // 3 is EditorInfo.IME_ACTION_SEARCH; Done, Go and other actions are ignored.
                if (i == 3) {
                    SearchBinding searchBinding = poemSearchFragment.binding;
                    Intrinsics.checkNotNull(searchBinding);
                    // The query is taken from the binding rather than from textView, so this needs
                    // the fragment's view to still exist.
                    String string = String.valueOf(((TextInputEditText) searchBinding.searchInput).getText());
                    poemSearchFragment.filterList(string, list);
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            case 1:
                SearchFragment searchFragment = (SearchFragment) fragment;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                if (i == 3) {
                    SearchBinding searchBinding3 = searchFragment.binding;
                    Intrinsics.checkNotNull(searchBinding3);
                    String string2 = String.valueOf(((TextInputEditText) searchBinding3.searchInput).getText());
                    searchFragment.filterItems(string2, (ArrayList) list);
                }
                return false;
            // The fragment cast is not checked against type, so a mismatched fragment and type
            // fail with ClassCastException.
            default:
                app.jalvolin.ui.SearchFragment listSearchFragment = (app.jalvolin.ui.SearchFragment) fragment;
                Intrinsics.checkNotNullParameter(listSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                if (i == 3) {
                    SearchBinding searchBinding5 = listSearchFragment.binding;
                    Intrinsics.checkNotNull(searchBinding5);
                    String string3 = String.valueOf(((TextInputEditText) searchBinding5.searchInput).getText());
                    listSearchFragment.filterItems(string3, (ArrayList) list);
                }
                return false;
        }
    }
}
