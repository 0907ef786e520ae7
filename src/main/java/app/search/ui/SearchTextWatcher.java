/*
 * Reruns the poet search on every edit of the search field, passing the activity's start tab and
 * this watcher's search type to setupTabs.
 */
package app.search.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.search.SearchActivityPoet;

import app.core.CursorMapper;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivityPoet poet;
    public final int searchType;

    public SearchTextWatcher(SearchActivityPoet poet, int searchType) {
        this.poet = poet;
        this.searchType = searchType;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Nothing happens after a change beyond rejecting a null Editable.
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only a null check happens before a change.
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The query is read afresh from the binding's search field, so the whole current text is
        // searched each time; a binding not yet set throws as an uninitialized property.
        Intrinsics.checkNotNullParameter(charSequence, "s");
        SearchActivityPoet poet = this.poet;
        int startTab = poet.startTab;
        int focusedTab = this.searchType;
        CursorMapper binding = poet.binding;
        if (binding != null) {
            poet.setupTabs(startTab, focusedTab, String.valueOf(((TextInputEditText) binding.searchText).getText()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
