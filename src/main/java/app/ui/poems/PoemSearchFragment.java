/*
 * Shows a searchable list of poems, chosen by the fragment's "position" argument. onCreateView
 * builds that base list once and hands the same list to the search button, the keyboard search
 * action and a text watcher. As a result every search filters the base list, not the previous
 * result. filterList does the matching and rebinds the RecyclerView with a fresh adapter each
 * time, while setEmptyVisible swaps between the list and the empty placeholder. The binding exists
 * only between onCreateView and onDestroyView.
 */
package app.ui.poems;

import vocabulary.ContentAdapter;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import predicates.ItemPredicate;

import kotlin.collections.CollectionsKt;

import data.CursorUtil;

import app.poem.Poem;

import app.calendar.picker.MultiClickListener;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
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
import java.util.List;

public final class PoemSearchFragment extends Fragment {
    /**
     * Null outside the view's lifetime; every access goes through checkNotNull, which throws
     * NullPointerException when it is null.
     */
    public SearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        List listFilter;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SearchBinding searchBindingInflate = SearchBinding.inflate(layoutInflater, viewGroup);
        this.binding = searchBindingInflate;
        CoordinatorLayout root = (CoordinatorLayout) searchBindingInflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseBundle arguments = getArguments();
        // A missing arguments bundle gives null and a missing key gives 0. So a fragment with no
        // arguments takes the else branch, while an empty bundle takes position 0.
        Integer iValueOf = arguments != null ? Integer.valueOf(arguments.getInt("position", 0)) : null;
        if (iValueOf != null && iValueOf.intValue() == 0) {
            listFilter = CollectionsKt.filter(CursorUtil.getAllPoems(requireContext()), new ItemPredicate(11));
        } else if (iValueOf != null && iValueOf.intValue() == 1) {
            ArrayList allPoems = CursorUtil.getAllPoems(requireContext());
            ArrayList selected = new ArrayList();
            // Positions 1 and 2 first keep only poems whose url equals a fixed tag exactly, then
            // apply their predicate. Every poem's url must be non-null here or checkNotNull
            // throws.
            for (Object obj : allPoems) {
                String str = ((Poem) obj).url;
                Intrinsics.checkNotNull(str);
                if (str.equals("nao")) {
                    selected.add(obj);
                }
            }
            listFilter = CollectionsKt.filter(selected, new ItemPredicate(12));
        } else if (iValueOf != null && iValueOf.intValue() == 2) {
            ArrayList allPoems = CursorUtil.getAllPoems(requireContext());
            ArrayList selected = new ArrayList();
            for (Object obj : allPoems) {
                String str = ((Poem) obj).url;
                Intrinsics.checkNotNull(str);
                if (str.equals("women")) {
                    selected.add(obj);
                }
            }
            listFilter = CollectionsKt.filter(selected, new ItemPredicate(13));
        } else if (iValueOf != null && iValueOf.intValue() == 3) {
            listFilter = CollectionsKt.filter(CursorUtil.getAllPoems(requireContext()), new ItemPredicate(14));
        } else {
            listFilter = CollectionsKt.filter(CursorUtil.getAllPoems(requireContext()), new ItemPredicate(15));
        }
        SearchBinding searchBinding = this.binding;
        Intrinsics.checkNotNull(searchBinding);
        ((TextInputEditText) searchBinding.searchInput).setText("");
        SearchBinding searchBinding2 = this.binding;
        Intrinsics.checkNotNull(searchBinding2);
        ((TextInputEditText) searchBinding2.searchInput).requestFocus();
        SearchBinding searchBinding3 = this.binding;
        Intrinsics.checkNotNull(searchBinding3);
        ((ImageView) searchBinding3.searchButton).setOnClickListener(new MultiClickListener(this, 5, listFilter));
        SearchBinding searchBinding4 = this.binding;
        Intrinsics.checkNotNull(searchBinding4);
        ((TextInputEditText) searchBinding4.searchInput).setOnEditorActionListener(new SearchEditorActionListener(this, listFilter, 0));
        SearchBinding searchBinding5 = this.binding;
        Intrinsics.checkNotNull(searchBinding5);
        ((TextInputEditText) searchBinding5.searchInput).addTextChangedListener(new InputTextWatcher(this, 0, listFilter));
        // An empty query shows the whole base list, or the placeholder if that list is empty.
        filterList("", listFilter);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Rebuilds the visible results for query from list, which callers pass as the base list; this
     * method does not modify list.
     */
    public final void filterList(String query, List list) {
        if (query.length() > 0) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            // keep poems whose title or url contains the query
            for (Object obj : iterable) {
                Poem poem = (Poem) obj;
                String str = poem.title;
                Intrinsics.checkNotNull(str);
                // ignoreCase is false, so matching is case-sensitive. For example, "rose" keeps
                // the title "A rose" but drops "Rose garden" unless its url contains "rose". The
                // url is only checked when the title does not match.
                if (!StringsKt.contains(str, query, false)) {
                    String str2 = poem.url;
                    Intrinsics.checkNotNull(str2);
                    if (!StringsKt.contains(str2, query, false)) {
                        continue;
                    }
                }
                arrayList.add(obj);
            }
            // The placeholder is toggled before the adapter is set, and a new layout manager and
            // adapter replace the old ones on every call.
            setEmptyVisible(arrayList.isEmpty());
            SearchBinding searchBinding = this.binding;
            Intrinsics.checkNotNull(searchBinding);
            requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            RecyclerView recyclerView = (RecyclerView) searchBinding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            Context contextRequireContext = requireContext();
            recyclerView.setAdapter(new ContentAdapter(contextRequireContext, arrayList, 8));
            return;
        }
        // With an empty query the base list is shown unfiltered, through the same adapter setup as
        // the matching path.
        setEmptyVisible(list.isEmpty());
        SearchBinding searchBinding2 = this.binding;
        Intrinsics.checkNotNull(searchBinding2);
        requireContext();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1);
        RecyclerView recyclerView2 = (RecyclerView) searchBinding2.recyclerView;
        recyclerView2.setLayoutManager(linearLayoutManager2);
        Context contextRequireContext2 = requireContext();
        recyclerView2.setAdapter(new ContentAdapter(contextRequireContext2, list, 8));
    }

    /**
     * true shows the empty placeholder and hides the list with GONE; false does the reverse.
     * Exceptions, such as a null binding failing checkNotNull, are printed and not rethrown.
     */
    public final void setEmptyVisible(boolean isVisible) {
        try {
            if (isVisible) {
                SearchBinding searchBinding = this.binding;
                Intrinsics.checkNotNull(searchBinding);
                ((LinearLayout) searchBinding.emptyLayout).setVisibility(0);
                SearchBinding searchBinding2 = this.binding;
                Intrinsics.checkNotNull(searchBinding2);
                ((RecyclerView) searchBinding2.recyclerView).setVisibility(8);
            } else {
                SearchBinding searchBinding3 = this.binding;
                Intrinsics.checkNotNull(searchBinding3);
                ((LinearLayout) searchBinding3.emptyLayout).setVisibility(8);
                SearchBinding searchBinding4 = this.binding;
                Intrinsics.checkNotNull(searchBinding4);
                ((RecyclerView) searchBinding4.recyclerView).setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
