/*
 * Search screen over the calendar events of one group. onCreateView picks a group by the
 * "position" argument, gathers the events that share that group's details, wires up the search
 * input and shows the full set. filterItems narrows that set by name text and rebuilds the list
 * adapter, and showEmptyState swaps the list for an empty layout. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.jalvolin.ui;

import vocabulary.ContentAdapter;

import app.obbefen.persepoliscalendar.databinding.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.poems.InputTextWatcher;
import app.ui.poems.SearchEditorActionListener;

import l6.EventStore;

import app.events.CalendarEvent;

import android.os.BaseBundle;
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
import java.util.Iterator;

public final class SearchFragment extends Fragment {
    public SearchBinding binding;

    /**
     * Any exception here, such as the NullPointerException from checkNotNull once the binding is
     * gone, is printed and swallowed, and the call then changes nothing.
     */
    public final void showEmptyState(boolean empty) {
        try {
            if (empty) {
                SearchBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((LinearLayout) binding.emptyLayout).setVisibility(0);
                SearchBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                ((RecyclerView) binding2.recyclerView).setVisibility(8);
            } else {
                SearchBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                ((LinearLayout) binding3.emptyLayout).setVisibility(8);
                SearchBinding binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                ((RecyclerView) binding4.recyclerView).setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty search text shows every event passed in. Otherwise an event stays if its local name
     * or its English name contains the text.
     */
    public final void filterItems(String searchText, ArrayList eventsList) {
        if (searchText.length() > 0) {
            ArrayList arrayList = new ArrayList();
            Iterator it = eventsList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                CalendarEvent ce = (CalendarEvent) next;
                String str = ce.nameLocal;
                Intrinsics.checkNotNull(str);
                // Matching is case-sensitive because ignoreCase is false: the query "now" does not
                // match the name "Nowruz". A null name throws from checkNotNull.
                if (!kotlin.text.StringsKt.contains(str, searchText, false)) {
                    String str2 = ce.nameEnglish;
                    Intrinsics.checkNotNull(str2);
                    if (!kotlin.text.StringsKt.contains(str2, searchText, false)) {
                        continue;
                    }
                }
                arrayList.add(next);
            }
            // The empty state follows the filtered list, not the full one.
            showEmptyState(arrayList.isEmpty());
            SearchBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            M();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            // A new layout manager and a new adapter are set on every call instead of updating the
            // old adapter.
            recyclerView.setAdapter(new ContentAdapter(M(), arrayList, 17));
            return;
        }
        showEmptyState(eventsList.isEmpty());
        SearchBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        M();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1);
        RecyclerView recyclerView2 = (RecyclerView) binding2.recyclerView;
        recyclerView2.setLayoutManager(linearLayoutManager2);
        recyclerView2.setAdapter(new ContentAdapter(M(), eventsList, 17));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = SearchBinding.inflate(inflater, viewGroup);
        CoordinatorLayout root = (CoordinatorLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A null bundle makes num null, and the checkNotNull below then throws. A missing
        // "position" key gives 0, the first group.
        BaseBundle bundle = I;
        Integer num = bundle != null ? bundle.getInt("position", 0) : null;
        ArrayList groups = EventStore.loadGroups(M());
        Intrinsics.checkNotNull(num);
        // An index outside the group list throws IndexOutOfBoundsException.
        Object obj = groups.get(num);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CalendarEvent event = (CalendarEvent) obj;
        ArrayList eventsList = EventStore.loadEvents(M());
        ArrayList relatedEvents = new ArrayList();
        // Collects every event whose details text equals the chosen group's. A null details on an
        // event throws, while a null details on the group simply matches nothing.
        for (Object obj2 : eventsList) {
            String str = ((CalendarEvent) obj2).details;
            Intrinsics.checkNotNull(str);
            if (str.equals(event.details)) {
                relatedEvents.add(obj2);
            }
        }
        SearchBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextInputEditText) binding.searchInput).setText("");
        SearchBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextInputEditText) binding2.searchInput).requestFocus();
        SearchBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // The click, editor-action and text-change listeners all receive this fragment and the
        // same relatedEvents list.
        SearchClickListener clickListener = new SearchClickListener(this, 0, relatedEvents);
        ((ImageView) binding3.searchButton).setOnClickListener(clickListener);
        SearchBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((TextInputEditText) binding4.searchInput).setOnEditorActionListener(new SearchEditorActionListener(this, relatedEvents, 2));
        SearchBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((TextInputEditText) binding5.searchInput).addTextChangedListener(new InputTextWatcher(this, 3, relatedEvents));
        // Empty text takes the no-filter branch and lists all related events.
        filterItems("", relatedEvents);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
