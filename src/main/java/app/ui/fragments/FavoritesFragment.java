/*
 * Bottom sheet that lists saved recipes. loadItems reads bookmark rows through DatabaseHelper,
 * looks each one up in RecipeDatabase by its type field and shows the results in a RecyclerView,
 * or shows the empty layout when there are no rows. onCreateView sets the title and loads once,
 * and onStart loads again, so the list is rebuilt each time the sheet starts. Both paths need
 * binding to be set, which holds only between onCreateView and onDestroyView.
 */
package app.ui.fragments;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import bookmarks.BookmarksBinding;

import app.db.DatabaseHelper;
import app.recipes.RecipeDatabase;

import model.Bookmark;

import kotlin.jvm.internal.Intrinsics;

import vocabulary.ContentAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FavoritesFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final int getTheme() {
        return 2132082976;
    }


    @Override
    public final void onStart() {
        super.onStart();
        loadItems();
    }

    /**
     * Must run only while the view exists; with binding null, each checkNotNull throws. Every call
     * opens a new DatabaseHelper, and a new RecipeDatabase for each bookmark.
     */
    public final void loadItems() {
        DatabaseHelper db = new DatabaseHelper(requireContext(), 8);
        ArrayList<Bookmark> list = db.queryRows(3001);
        // The two branches set the same pair of views in opposite ways, so after every call
        // exactly one of the empty layout and the list is visible.
        if (list.isEmpty()) {
            BookmarksBinding binding0 = binding;
            Intrinsics.checkNotNull(binding0);
            ((LinearLayout) binding0.emptyLayout).setVisibility(View.VISIBLE);
            BookmarksBinding binding00 = binding;
            Intrinsics.checkNotNull(binding00);
            ((RecyclerView) binding00.recyclerView).setVisibility(View.GONE);
        } else {
            BookmarksBinding binding1 = binding;
            Intrinsics.checkNotNull(binding1);
            ((LinearLayout) binding1.emptyLayout).setVisibility(View.GONE);
            BookmarksBinding binding11 = binding;
            Intrinsics.checkNotNull(binding11);
            ((RecyclerView) binding11.recyclerView).setVisibility(View.VISIBLE);
            ArrayList list2 = new ArrayList();
            for (Bookmark bookmark : list) {
                // Recipes are added in bookmark order, one lookup per row; three bookmarks give
                // three entries, even if two of them share a type.
                list2.add(new RecipeDatabase(requireContext()).getRecipeById(bookmark.type));
            }
            BookmarksBinding binding2 = binding;
            Intrinsics.checkNotNull(binding2);
            requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            ((RecyclerView) binding2.recyclerView).setLayoutManager(linearLayoutManager);
            BookmarksBinding binding3 = binding;
            Intrinsics.checkNotNull(binding3);
            ContentAdapter adapter = new ContentAdapter(requireContext(), list2, 3);
            ((RecyclerView) binding3.recyclerView).setAdapter(adapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BookmarksBinding inflate = binding.inflate(inflater, container);
        binding = inflate;
        LinearLayout root = (LinearLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BookmarksBinding binding0 = binding;
        Intrinsics.checkNotNull(binding0);
        String string = requireContext().getString(2132017204);
        ((TextView) binding0.titleView).setText(string);
        loadItems();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
