/*
 * Runs a substring search over poem titles and contents in mirolia.db and switches between a
 * result list and an empty placeholder. onCreateView connects the search button, the editor action
 * and text changes to listener objects that receive this fragment, built with codes 17 and 3.
 * search queries the table, maps the rows with CursorMapper and installs a fresh ContentAdapter.
 * setEmptyState decides which of the two views is visible. The first call passes an empty string,
 * so the screen opens on the empty state.
 */
package app.mirolia;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

import app.tasks2.ClickDispatcher;

import app.ui.fragments.SearchEditorActionListener;
import app.ui.fragments.SearchTextWatcher;

import app.db.DatabaseHelper;

import storage.CursorMapper;

import vocabulary.ContentAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

/**
 * Searches poem titles and contents in mirolia.db and shows up to 200 matches.
 */
public final class MiroliaSearchFragment extends Fragment {
    public SearchBinding binding;

    /**
     * Shows exactly one of the empty layout and the list. Any exception is printed and swallowed.
     * This includes the NullPointerException from checkNotNull while binding is null, so such a
     * call changes nothing.
     */
    public final void setEmptyState(boolean empty) {
        try {
            if (empty) {
                SearchBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout linearLayout = (LinearLayout) binding.emptyLayout;
                linearLayout.setVisibility(View.VISIBLE);
                SearchBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
                recyclerView.setVisibility(View.GONE);
                return;
            }
            SearchBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            LinearLayout linearLayout2 = (LinearLayout) binding3.emptyLayout;
            linearLayout2.setVisibility(View.GONE);
            SearchBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            RecyclerView recyclerView2 = (RecyclerView) binding4.recyclerView;
            recyclerView2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void search(String str) {
        // An empty query skips the database and only shows the empty state.
        if (str.length() > 0) {
            Context context = M();
            String[] columns = {"id", "title", "fav", "subject", "img_adrs", "content", "more1", "more2", "more3", "more4"};
            String db_name = "mirolia.db";
            DatabaseHelper databaseHelper = new DatabaseHelper(context, db_name, (SQLiteDatabase.CursorFactory) null, 1, 5);
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            Intrinsics.checkNotNull(database);
            // Wraps the text in % wildcards so that LIKE matches it anywhere; for example "rose"
            // becomes "%rose%". Any % or _ typed by the user keeps its wildcard meaning.
            String pattern = "%" + str + "%";
            // distinct=true drops duplicate rows, and the same pattern is bound to both
            // placeholders. The limit string "200" caps the result at 200 rows. SQLite's LIKE
            // ignores case only for ASCII letters.
            Cursor query = database.query(true, "main", columns, "title LIKE ? OR content LIKE ?", new String[]{pattern, pattern}, null, null, null, "200");
            Intrinsics.checkNotNullExpressionValue(query, "query(...)");
            ArrayList arrayList = CursorMapper.mapCursor(query);
            // The cursor and the helper are closed once mapCursor has produced the list.
            query.close();
            databaseHelper.close();
            // Runs before the adapter is set, so a result with no rows hides the list and shows
            // the placeholder.
            setEmptyState(arrayList.isEmpty());
            SearchBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            M();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            Context context2 = M();
            // A new adapter replaces the previous results on every search.
            recyclerView.setAdapter(new ContentAdapter(context2, arrayList, 14));
        } else {
            setEmptyState(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = SearchBinding.inflate(layoutInflater, viewGroup);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
        SearchBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextInputEditText) binding.searchInput).setText("");
        SearchBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextInputEditText) binding2.searchInput).requestFocus();
        SearchBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((ImageView) binding3.searchButton).setOnClickListener(new ClickDispatcher(17, this));
        SearchBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((TextInputEditText) binding4.searchInput).setOnEditorActionListener(new SearchEditorActionListener(3, this));
        SearchBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((TextInputEditText) binding5.searchInput).addTextChangedListener(new SearchTextWatcher(3, this));
        search("");
        return coordinatorLayout;
    }

    @Override
    public final void onDestroyView() {
        this.g0 = true;
        // binding stays null until onCreateView inflates a new view.
        this.binding = null;
    }
}
