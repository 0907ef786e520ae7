/*
 * Presents, in a bottom sheet, the poems linked to bookmark records stored under the "poet"
 * subject. onCreateView inflates the bookmarks layout, sets its title from a string resource and
 * calls showPoets. showPoets loads those bookmarks, maps each to a poem through its position and
 * binds the result to the RecyclerView, or shows the empty placeholder when there are none.
 * onResume calls showPoets again, so the list is rebuilt each time the sheet resumes.
 */
package app.ui.poems;

import vocabulary.ContentAdapter;

import app.db.DatabaseHelper;

import app.poem.Poem;

import model.Bookmark;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import bookmarks.BookmarksBinding;

import data.CursorUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PoetListFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. showPoets must only run while it is set,
     * since each access goes through checkNotNull.
     */
    public BookmarksBinding _binding;

    @Override
    public int getTheme() {
        return 2132082976;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BookmarksBinding bookmarksBindingInflate = BookmarksBinding.inflate(layoutInflater, viewGroup);
        this._binding = bookmarksBindingInflate;
        LinearLayout root = (LinearLayout) bookmarksBindingInflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BookmarksBinding bookmarksBinding = this._binding;
        Intrinsics.checkNotNull(bookmarksBinding);
        String string = requireContext().getString(2132017204);
        ((TextView) bookmarksBinding.titleView).setText(string);
        showPoets();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    public final void showPoets() {
        Context contextRequireContext = requireContext();
        // A new DatabaseHelper is built on each call, and the returned list alone decides between
        // the placeholder and the list view.
        ArrayList<Bookmark> poets = new DatabaseHelper(contextRequireContext, 8).getBookmarksBySubject("poet", 3011);
        if (poets.isEmpty()) {
            BookmarksBinding bookmarksBinding = this._binding;
            Intrinsics.checkNotNull(bookmarksBinding);
            ((LinearLayout) bookmarksBinding.emptyLayout).setVisibility(0);
            BookmarksBinding bookmarksBinding2 = this._binding;
            Intrinsics.checkNotNull(bookmarksBinding2);
            ((RecyclerView) bookmarksBinding2.recyclerView).setVisibility(8);
            return;
        }
        BookmarksBinding bookmarksBinding3 = this._binding;
        Intrinsics.checkNotNull(bookmarksBinding3);
        ((LinearLayout) bookmarksBinding3.emptyLayout).setVisibility(8);
        BookmarksBinding bookmarksBinding4 = this._binding;
        Intrinsics.checkNotNull(bookmarksBinding4);
        ((RecyclerView) bookmarksBinding4.recyclerView).setVisibility(0);
        ArrayList arrayList = new ArrayList();
        // All poems are loaded once per call and scanned again for every bookmark, so the work
        // grows with bookmarks times poems.
        ArrayList<Poem> allPoems = CursorUtil.getAllPoems(requireContext());
        // each bookmark is resolved to the first poem sharing its position
        for (Object obj : poets) {
            Bookmark bookmark = (Bookmark) obj;
            Iterable iterable = (Iterable) allPoems;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : iterable) {
                if (((Poem) obj2).position == bookmark.type) {
                    arrayList2.add(obj2);
                }
            }
            // Each bookmark's type must equal the position of at least one poem; otherwise
            // arrayList2 is empty and get(0) throws IndexOutOfBoundsException. The output keeps
            // the bookmark order.
            arrayList.add(arrayList2.get(0));
        }
        BookmarksBinding bookmarksBinding5 = this._binding;
        Intrinsics.checkNotNull(bookmarksBinding5);
        Context contextRequireContext2 = requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        ((RecyclerView) bookmarksBinding5.recyclerView).setLayoutManager(linearLayoutManager);
        BookmarksBinding bookmarksBinding6 = this._binding;
        Intrinsics.checkNotNull(bookmarksBinding6);
        Context contextRequireContext3 = requireContext();
        ((RecyclerView) bookmarksBinding6.recyclerView).setAdapter(new ContentAdapter(contextRequireContext3, arrayList, 8));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreateView on first display, so the list is built twice
        // then; on later resumes it is rebuilt from the current bookmark data.
        showPoets();
    }
}
