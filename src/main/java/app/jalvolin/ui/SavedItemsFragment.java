/*
 * Bottom sheet that lists saved bookmarks. Each time the view is created or resumed it reads the
 * bookmark rows, switches between an empty-state layout and a list, and maps each bookmark to a
 * calendar event for the list adapter. The binding field exists only between onCreateView and
 * onDestroyView, so refreshList must run only while a view exists.
 */
package app.jalvolin.ui;

import vocabulary.ContentAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import bookmarks.BookmarksBinding;

import app.db.DatabaseHelper;

import l6.EventStore;

import app.events.CalendarEvent;

import model.Bookmark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SavedItemsFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public final int getTheme() {
        return 2132082976;
    }

    /**
     * Rebuilds the list from scratch on each call, so the calls from both onCreateView and
     * onResume redraw the same data.
     */
    public final void refreshList() {
        Context context = M();
        DatabaseHelper databaseHelper = new DatabaseHelper(context, 8);
        ArrayList<Bookmark> arrayListQueryRows = databaseHelper.queryRows(3010);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so with no rows only the empty layout
        // is shown.
        if (arrayListQueryRows.isEmpty()) {
            BookmarksBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ((LinearLayout) binding1.emptyLayout).setVisibility(0);
            BookmarksBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((RecyclerView) binding2.recyclerView).setVisibility(8);
            return;
        }
        BookmarksBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((LinearLayout) binding3.emptyLayout).setVisibility(8);
        BookmarksBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((RecyclerView) binding4.recyclerView).setVisibility(0);
        // The result list keeps bookmark order and holds one event per bookmark.
        ArrayList arrayList = new ArrayList();
        ArrayList<CalendarEvent> eventsList = EventStore.loadEvents(M());
        // For each bookmark, takes the first event whose year equals the bookmark's type. With
        // events of years 3, 5, 5 and a bookmark of type 5, the first year-5 event is used. If no
        // event matches, get(0) throws IndexOutOfBoundsException.
        for (Bookmark bookmark : arrayListQueryRows) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : eventsList) {
                if (((CalendarEvent) obj).year == bookmark.type) {
                    arrayList2.add(obj);
                }
            }
            arrayList.add(arrayList2.get(0));
        }
        BookmarksBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        M();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        ((RecyclerView) binding5.recyclerView).setLayoutManager(layoutManager);
        BookmarksBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        Context context2 = M();
        ContentAdapter adapter = new ContentAdapter(context2, arrayList, 17);
        ((RecyclerView) binding6.recyclerView).setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Keeps the binding so that refreshList can reach the views.
        BookmarksBinding inflated = BookmarksBinding.inflate(inflater, viewGroup);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);
        LinearLayout linearLayout = (LinearLayout) inflated.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        BookmarksBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextView) binding2.titleView).setText(M().getString(2132017204));
        refreshList();
        return linearLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view, so a later refreshList fails its not-null
        // checks.
        this.binding = null;
    }
}
