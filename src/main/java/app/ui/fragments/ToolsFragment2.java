/*
 * Shows a fixed menu of thirty-five recipe groups. onCreateView builds a list of IntStringPair
 * entries, each a label string with an integer, sorts it with ItemPredicate(9) and hands the
 * sorted list to a ContentAdapter in mode 4 on the RecyclerView. Nothing is read from a database
 * or from arguments, so every instance shows the same entries. The binding is set in onCreateView
 * and cleared in onDestroyView.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.recipes.IntStringPair;

import predicates.ItemPredicate;

import kotlin.collections.CollectionsKt;

import lists.CategoryBinding;

import vocabulary.ContentAdapter;

public final class ToolsFragment2 extends Fragment {
    /**
     * Non-null only while the view exists; onDestroyView drops it, so the fragment keeps no view
     * reference once its view is gone.
     */
    public CategoryBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CategoryBinding inflate = binding.inflate(inflater, container);
        this.binding = inflate;
        // The root of this layout is itself a RecyclerView; CategoryFragment uses the same
        // CategoryBinding layout.
        RecyclerView root = (RecyclerView) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Display order comes from the comparator given to sortedWith, not from the order of these
        // lines. The one exception is entries it ranks as equal, which keep their insertion order
        // because sortedWith is stable.
        List<IntStringPair> arrayList = new ArrayList<>();

        // Each pair takes the label first and the integer second; both reach the adapter
        // unchanged.
        arrayList.add(new IntStringPair("\u0627\u0633\u0646\u06a9 \u0648 \u062a\u0633\u062a", 105));
        arrayList.add(new IntStringPair("\u0627\u0645\u0644\u062a \u0648 \u06a9\u0631\u067e", 9));
        arrayList.add(new IntStringPair("\u0645\u0631\u0628\u0627 \u0645\u0627\u0631\u0645\u0627\u0644\u0627\u062f", 798));
        arrayList.add(new IntStringPair("\u06a9\u0628\u0627\u0628 \u0648 \u06a9\u0648\u0641\u062a\u0647", 40));
        arrayList.add(new IntStringPair("\u0628\u0633\u062a\u0646\u06cc \u0648 \u06a9\u06cc\u06a9 \u0628\u0633\u062a\u0646\u06cc", 1218));
        arrayList.add(new IntStringPair("\u0628\u06cc\u0633\u06a9\u0648\u06cc\u06cc\u062a \u0648 \u06a9\u0648\u06a9\u06cc", 1065));
        arrayList.add(new IntStringPair("\u062a\u0631\u0634\u06cc \u0648 \u0634\u0648\u0631", 756));
        arrayList.add(new IntStringPair("\u062a\u0646\u0642\u0644\u0627\u062a \u0648 \u0634\u06a9\u0644\u0627\u062a \u0648 \u0644\u0648\u0627\u0634\u06a9", 1136));
        arrayList.add(new IntStringPair("\u062d\u0644\u0648\u0627 \u0648 \u0641\u0631\u0646\u06cc", 1048));
        arrayList.add(new IntStringPair("\u062e\u0648\u0631\u0627\u06a9", 20));
        arrayList.add(new IntStringPair("\u062f\u0633\u0631", 152));
        arrayList.add(new IntStringPair("\u0633\u0627\u0644\u0627\u062f \u0648 \u0627\u0631\u062f\u0648\u0631", 427));
        arrayList.add(new IntStringPair("\u062e\u0648\u0631\u0634", 63));
        arrayList.add(new IntStringPair("\u0633\u0633 \u0648 \u0686\u0627\u0634\u0646\u06cc \u0648 \u0627\u062f\u0648\u06cc\u0647", 18));
        arrayList.add(new IntStringPair("\u0633\u0648\u0641\u0644\u0647 \u0648 \u06af\u0631\u0627\u062a\u0646", 65));
        arrayList.add(new IntStringPair("\u0633\u0648\u067e \u0648 \u0622\u0634", 5));
        arrayList.add(new IntStringPair("\u0634\u06cc\u0631\u06cc\u0646\u06cc", 1049));
        arrayList.add(new IntStringPair("\u0627\u0628\u062a\u06a9\u0627\u0631\u06cc", 1));
        arrayList.add(new IntStringPair("\u0628\u06cc\u0646 \u0627\u0644\u0645\u0644\u0644\u06cc", 31));
        arrayList.add(new IntStringPair("\u062f\u0631\u064a\u0627\u064a\u06cc", 207));
        arrayList.add(new IntStringPair("\u0645\u062d\u0644\u06cc \u0648 \u0633\u0646\u062a\u06cc", 258));
        arrayList.add(new IntStringPair("\u06af\u0648\u0634\u062a \u0648 \u0645\u0631\u063a", 104));
        arrayList.add(new IntStringPair("\u06af\u06cc\u0627\u0647\u06cc", 686));
        arrayList.add(new IntStringPair("\u0631\u0698\u06cc\u0645\u06cc", 4));
        arrayList.add(new IntStringPair("\u0646\u0627\u0646 | \u062e\u0645\u06cc\u0631 \u0646\u0627\u0646", 613));
        arrayList.add(new IntStringPair("\u0646\u0648\u0634\u06cc\u062f\u0646\u06cc \u0633\u0631\u062f \u0648 \u0634\u0631\u0628\u062a", 1046));
        arrayList.add(new IntStringPair("\u0646\u0648\u0634\u06cc\u062f\u0646\u06cc \u06af\u0631\u0645 \u0648 \u062f\u0645\u0646\u0648\u0634", 1089));
        arrayList.add(new IntStringPair("\u067e\u0627\u06cc \u0648 \u062a\u0627\u0631\u062a", 592));
        arrayList.add(new IntStringPair("\u067e\u0644\u0648 \u0648 \u0686\u0644\u0648", 14));
        arrayList.add(new IntStringPair("\u067e\u06cc\u0634 \u063a\u0630\u0627 \u0648 \u0641\u06cc\u0646\u06af\u0631 \u0641\u0648\u062f", 77));
        arrayList.add(new IntStringPair("\u06a9\u0631\u0645 | \u0631\u0648\u0645\u0627\u0644", 1421));
        arrayList.add(new IntStringPair("\u06a9\u0627\u0641\u06cc \u0634\u0627\u067e", 1120));
        arrayList.add(new IntStringPair("\u06a9\u0644\u0648\u0686\u0647 | \u067e\u0646 \u06a9\u06cc\u06a9", 284));
        arrayList.add(new IntStringPair("\u06a9\u0648\u06a9\u0648 | \u06a9\u062a\u0644\u062a", 11));
        arrayList.add(new IntStringPair("\u06a9\u06cc\u06a9", 1068));

        CategoryBinding categoryBinding = binding;
        Intrinsics.checkNotNull(categoryBinding);
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        ((RecyclerView) categoryBinding.recyclerView).setLayoutManager(linearLayoutManager);
        // sortedWith returns a new list and leaves arrayList as built; ItemPredicate(9) supplies
        // the comparator.
        List sortedList = CollectionsKt.sortedWith(arrayList, new ItemPredicate(9));
        // Mode 4 differs from the 3 that the recipe lists pass. The context comes from
        // requireActivity, which throws if the fragment is not attached.
        ContentAdapter adapter = new ContentAdapter(requireActivity(), sortedList, 4);
        ((RecyclerView) categoryBinding.recyclerView).setAdapter(adapter);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
