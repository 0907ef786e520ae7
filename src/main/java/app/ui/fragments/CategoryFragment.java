/*
 * Shows the recipes for one tab position. The fragment inflates its category layout, reads an
 * integer "position" argument, loads the matching recipes from RecipeDatabase and hands them to a
 * ContentAdapter on the RecyclerView. The binding exists from onCreateView until onDestroyView
 * clears it.
 */
package app.ui.fragments;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.recipes.RecipeDatabase;

import lists.CategoryBinding;

import vocabulary.ContentAdapter;

public final class CategoryFragment extends Fragment {
    public CategoryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CategoryBinding inflate = binding.inflate(inflater, container);
        this.binding = inflate;
        RecyclerView root = (RecyclerView) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseBundle arguments0 = getArguments();
        // A missing bundle gives null, so the final branch loads all recipes. A bundle without the
        // key gives 0, so an empty bundle loads subject "pishghaza" rather than everything.
        Integer pos = arguments0 != null ? Integer.valueOf(arguments0.getInt("position", 0)) : null;
        ArrayList list;
        if (pos != null && pos == 0) {
            list = new RecipeDatabase(requireContext()).getRecipesBySubject("pishghaza");
        } else if (pos != null && pos == 1) {
            list = new RecipeDatabase(requireContext()).getRecipesBySubject("ghaza");

        } else if (pos != null && pos == 2) {
            list = new RecipeDatabase(requireContext()).getRecipesBySubject("cake-shirini");
        } else {
            list = new RecipeDatabase(requireContext()).getAllRecipes();
        }
        CategoryBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        ((RecyclerView) binding2.recyclerView).setVisibility(View.VISIBLE);
        CategoryBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        // The third argument 3 is passed as it stands; FavoritesFragment and SearchFragment pass
        // the same value for their recipe lists.
        ContentAdapter adapter = new ContentAdapter(
                requireContext(), list, 3
        );
        ((RecyclerView) binding3.recyclerView).setAdapter(adapter);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
