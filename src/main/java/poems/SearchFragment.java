/*
 * Searches poems as the user types or submits and lists the matches, swapping to an empty-state
 * layout when none are found. onCreateView clears and focuses the input, attaches a click
 * listener, an editor-action listener and a text watcher, each built with this fragment, then
 * calls search("") to fill the screen at once. search uses PoemSearcher for a non-empty query and,
 * for an empty one, a random query of at most 500 rows on the "sokhan" table. Both paths call
 * toggleEmptyState and install a new ContentAdapter. The binding exists from onCreateView until
 * onDestroyView.
 */
package poems;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vocabulary.ContentAdapter;

import com.google.android.material.textfield.TextInputEditText;

import data.PoemSearcher;

import app.db.DatabaseHelper;

import entity.Poem;

import handlers.SearchButtonClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.fragments.SearchEditorActionListener;
import app.ui.fragments.SearchTextWatcher;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

public final class SearchFragment extends Fragment {
    public SearchBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = SearchBinding.inflate(inflater, container);
        CoordinatorLayout root = (CoordinatorLayout) binding.root;
        SearchBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextInputEditText) binding.searchInput).setText("");
        SearchBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextInputEditText) binding2.searchInput).requestFocus();
        SearchBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((ImageView) binding3.searchButton).setOnClickListener(new SearchButtonClickListener(2, this));
        SearchBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((TextInputEditText) binding4.searchInput).setOnEditorActionListener(new SearchEditorActionListener(5, this));
        SearchBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((TextInputEditText) binding5.searchInput).addTextChangedListener(new SearchTextWatcher(5, this));
        // An empty query takes the random branch of search, so the list is filled before the user
        // types.
        search("");

        return root;
    }

    /**
     * true shows the empty layout and hides the list; false does the opposite. Any exception,
     * including the NullPointerException checkNotNull throws once binding is null, is caught and
     * printed, so this method does not throw.
     */
    public final void toggleEmptyState(boolean isEmpty) {
        try {
            if (isEmpty) {
                SearchBinding searchBinding = this.binding;
                Intrinsics.checkNotNull(searchBinding);
                ((LinearLayout) searchBinding.emptyLayout).setVisibility(View.VISIBLE);
                SearchBinding searchBinding2 = this.binding;
                Intrinsics.checkNotNull(searchBinding2);
                ((RecyclerView) searchBinding2.recyclerView).setVisibility(View.GONE);
                return;
            }
            SearchBinding searchBinding3 = this.binding;
            Intrinsics.checkNotNull(searchBinding3);
            ((LinearLayout) searchBinding3.emptyLayout).setVisibility(View.GONE);
            SearchBinding searchBinding4 = this.binding;
            Intrinsics.checkNotNull(searchBinding4);
            ((RecyclerView) searchBinding4.recyclerView).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void search(String query) {
        // Only the length is checked, so a query of one space goes to PoemSearcher, while a null
        // query throws here.
        if (query.length() > 0) {
            PoemSearcher searcher = new PoemSearcher(M());
            // The searcher is opened before search and closed right after it, so it stays open
            // only while the list is built.
            searcher.open();
            final ArrayList<Poem> poemList = searcher.search(query);
            searcher.close();
            // The empty state is set before the adapter; unlike toggleEmptyState, the code after
            // this point does not catch a null binding.
            toggleEmptyState(poemList.isEmpty());
            final SearchBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            M();
            RecyclerView rc = (RecyclerView) binding.recyclerView;
            // Layout manager and adapter are replaced on each call, so the results of an earlier
            // query are dropped.
            rc.setLayoutManager(new LinearLayoutManager(1));
            rc.setAdapter(new ContentAdapter(M(), poemList, 18));
        } else {
            // Empty query: show up to 500 random rows
            Context context = M();
            String[] columns = {"id", "title", "fav", "subject", "img_adrs", "content", "more"};
            SQLiteOpenHelper helper = new DatabaseHelper(context, "sokhan.db", null, 2, 11);
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            Intrinsics.checkNotNull(writableDatabase);
            // Same query as RandomPoemFragment: all rows in random order, limited by the string
            // "500".
            Cursor cursor = writableDatabase.query("sokhan", columns, null, null, null, null, "RANDOM()", "500");
            final ArrayList<Poem> poemList2 = PoemSearcher.fromCursor(cursor);
            helper.close();
            // A table with no rows gives an empty list, which shows the empty layout.
            toggleEmptyState(poemList2.isEmpty());
            final SearchBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            M();
            RecyclerView rc2 = (RecyclerView) binding2.recyclerView;
            rc2.setLayoutManager(new LinearLayoutManager(1));
            rc2.setAdapter(new ContentAdapter(M(), poemList2, 18));
        }
    }

    @Override
    public final void onDestroyView() {
        g0 = true;
        // Clearing the binding releases the views; g0 is set to true first.
        this.binding = null;
    }
}
