/*
 * Refilters the search results after every edit of the search field. It passes the field's current
 * text and the event list to HomeFragment.filterAndShow, the same call SearchEditorActionListener
 * makes on the search key. Only afterTextChanged acts; the other two callbacks just null-check
 * their argument.
 */
package ui.home.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.ui.home.HomeFragment;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    public final HomeFragment fragment;
    public final androidx.appcompat.app.AlertDialog progressDialog;
    public final RecyclerView recyclerView;
    public final NestedScrollView viewError;
    public final TextInputEditText textSearch;
    public final ArrayList dailyEvent;

    public SearchTextWatcher(HomeFragment homeFragment, androidx.appcompat.app.AlertDialog progressDialog, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextInputEditText textSearch, ArrayList arrayList) {
        this.fragment = homeFragment;
        this.progressDialog = progressDialog;
        this.recyclerView = recyclerView;
        this.viewError = nestedScrollView;
        this.textSearch = textSearch;
        this.dailyEvent = arrayList;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Reads the text from textSearch rather than from s, and the two match only when this
        // watcher is added to that same field. It runs on deletions too, so clearing the field
        // calls filterAndShow with an empty string.
        this.fragment.filterAndShow(this.progressDialog, this.recyclerView, this.viewError, String.valueOf(this.textSearch.getText()), this.dailyEvent);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
