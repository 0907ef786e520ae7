/*
 * Reruns the poet search from the keyboard action key: the field's current text, read through the
 * activity's binding, goes to setupTabs with the activity's start tab and this listener's search
 * type.
 */
package app.search.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.search.SearchActivityPoet;

import app.core.CursorMapper;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivityPoet poet;
    public final int searchType;

    public SearchEditorActionListener(SearchActivityPoet poet, int searchType) {
        this.poet = poet;
        this.searchType = searchType;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int tabId = SearchActivityPoet.DEFAULT_INDEX;
        SearchActivityPoet poet = this.poet;
        Intrinsics.checkNotNullParameter(poet, "this$0");
        // Action codes other than 3 are ignored; the activity null check above runs first, for
        // every action.
        if (i != 3) {
            return false;
        }
        CursorMapper binding = poet.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String obj = String.valueOf(((TextInputEditText) binding.searchText).getText());
        SearchActivityPoet poet2 = this.poet;
        int tabPosition = poet2.startTab;
        int focusedTab = this.searchType;
        poet2.setupTabs(tabPosition, focusedTab, obj);
        // False is returned even after a search, so the event is never reported as consumed.
        return false;
    }
}
