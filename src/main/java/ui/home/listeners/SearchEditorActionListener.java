/*
 * Runs the home search when the keyboard's search action is pressed in the search field. It passes
 * the field's current text, the daily-event list, and the progress dialog, result list and error
 * view to HomeFragment.filterAndShow. SearchTextWatcher makes the same call on every edit, so both
 * paths show results in the same way.
 */
package ui.home.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.ui.home.HomeFragment;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;
    public final androidx.appcompat.app.AlertDialog progressDialog;
    public final RecyclerView recyclerView;
    public final NestedScrollView viewError;
    public final TextInputEditText textSearch;
    /**
     * Raw list of daily events, passed unchanged to filterAndShow. This listener never modifies
     * it.
     */
    public final ArrayList dailyEvent;

    public SearchEditorActionListener(HomeFragment homeFragment, androidx.appcompat.app.AlertDialog progressDialog, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextInputEditText textSearch, ArrayList arrayList) {
        this.fragment = homeFragment;
        this.progressDialog = progressDialog;
        this.recyclerView = recyclerView;
        this.viewError = nestedScrollView;
        this.textSearch = textSearch;
        this.dailyEvent = arrayList;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every captured value is null-checked before the action id is tested, so a null field
        // throws even for actions other than search.
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        androidx.appcompat.app.AlertDialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        NestedScrollView viewError = this.viewError;
        Intrinsics.checkNotNullParameter(viewError, "$viewError");
        TextInputEditText textSearch = this.textSearch;
        Intrinsics.checkNotNullParameter(textSearch, "$textSearch");
        ArrayList dailyEvent = this.dailyEvent;
        Intrinsics.checkNotNullParameter(dailyEvent, "$dailyEvent");
        // 3 is the IME search action
        if (actionId != 3) {
            // Any other action returns false, leaving it to the system's default handling.
            return false;
        }
        // String.valueOf turns a null text into the string "null" instead of throwing.
        homeFragment.filterAndShow(progressDialog, recyclerView, viewError, String.valueOf(textSearch.getText()), dailyEvent);
        // Returns false even after a search, so the event is not reported as consumed.
        return false;
    }
}
