/*
 * Bottom sheet that searches recipes as the user types or presses search. onCreateView fills the
 * input from the "searchTxt" argument, wires the search button, editor action and text watcher to
 * this fragment, and then runs a first search. search either queries the recipe table with LIKE on
 * four columns or loads all recipes, then toggles the empty layout and gives the results to the
 * RecyclerView. The binding is valid only between onCreateView and onDestroyView.
 */
package app.ui.fragments;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

import app.tasks2.ClickDispatcher;

import kotlin.text.StringsKt;

import text.AppendHelper;

import kotlin.jvm.internal.Intrinsics;

import vocabulary.ContentAdapter;

import app.recipes.RecipeDatabase;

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

public final class SearchFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public SearchBinding binding;

    /**
     * For a non-empty query the WHERE text is built by hand: "ab" becomes title LIKE '%ab%' OR
     * content LIKE '%ab%' OR more LIKE '%ab%' OR img_adrs LIKE '%ab%'. The query asks for distinct
     * rows of table main, ordered by title and limited to 400.
     */
    public final void search(String query) {
        ArrayList keyRecipes;
        if (query.length() > 0) {
            RecipeDatabase recipeDb = new RecipeDatabase(requireContext());
            // single quotes are doubled before the text goes into the LIKE clauses
            String searchQuery = StringsKt.replace(query, "'", "''", false);
            SQLiteDatabase db = recipeDb.getReadableDatabase();
            String selection = AppendHelper.buildMessage("title LIKE '%", searchQuery, "%' OR content LIKE '%", searchQuery, "%' OR more LIKE '%").append(searchQuery).append("%' OR img_adrs LIKE '%").append(searchQuery).append("%'").toString();
            Cursor cursor = db.query(true, "main", RecipeDatabase.COLUMNS, selection, null, null, null, "title", "400");
            Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
            keyRecipes = RecipeDatabase.readRecipes(cursor);
            // The cursor and the database are closed only after readRecipes has built the list
            // from the cursor.
            cursor.close();
            db.close();
        } else {
            // An empty query skips SQL entirely and uses getAllRecipes.
            keyRecipes = new RecipeDatabase(requireContext()).getAllRecipes();
        }
        boolean isEmpty = keyRecipes.isEmpty();
        // Exceptions raised while toggling visibility are printed and swallowed, but the adapter
        // code below has no such guard and still needs a non-null binding.
        try {
            if (isEmpty) {
                SearchBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
                SearchBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                ((RecyclerView) binding2.recyclerView).setVisibility(View.GONE);
            } else {
                SearchBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                ((LinearLayout) binding3.emptyLayout).setVisibility(View.GONE);
                SearchBinding binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                ((RecyclerView) binding4.recyclerView).setVisibility(View.VISIBLE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The layout manager and adapter are replaced on every call, including for empty results,
        // so the list always shows the latest query.
        SearchBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        ((RecyclerView) binding5.recyclerView).setLayoutManager(linearLayoutManager);
        ContentAdapter adapter = new ContentAdapter(requireContext(), keyRecipes, 3);
        ((RecyclerView) binding5.recyclerView).setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SearchBinding inflate = binding.inflate(inflater, container);
        this.binding = inflate;
        CoordinatorLayout root = (CoordinatorLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        SearchBinding binding0 = binding;
        Intrinsics.checkNotNull(binding0);
        ((TextInputEditText) binding0.searchInput).setText(getArguments() != null ? getArguments().getString("searchTxt", "") : "");
        SearchBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        ((TextInputEditText) binding1.searchInput).requestFocus();
        SearchBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        ((ImageView) binding2.searchButton).setOnClickListener(new ClickDispatcher(4, this));
        SearchBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        ((TextInputEditText) binding3.searchInput).setOnEditorActionListener(new SearchEditorActionListener(0, this));
        SearchBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        ((TextInputEditText) binding4.searchInput).addTextChangedListener(new SearchTextWatcher(0, this));

        // The first load searches the text set above: a category sheet's "searchTxt", else "" (all recipes).
        search(getArguments() != null ? getArguments().getString("searchTxt", "") : "");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
