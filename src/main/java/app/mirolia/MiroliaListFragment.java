/*
 * A bottom sheet that lists saved poems. populateList reads rows through DatabaseHelper with code
 * 3009 and resolves each row's type to a poem with CursorMapper. It shows the poems in a vertical
 * RecyclerView through ContentAdapter, or shows the empty layout when no rows come back.
 * onCreateView sets up the binding and title before the first fill, and onResume fills the list
 * again.
 */
package app.mirolia;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import bookmarks.BookmarksBinding;

import app.db.DatabaseHelper;

import storage.CursorMapper;

import vocabulary.ContentAdapter;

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

public final class MiroliaListFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final int getTheme() {
        // A fixed theme resource id for the sheet dialog.
        return 2132082976;
    }

    @Override
    public final void onResume() {
        this.g0 = true;
        populateList();
    }

    /**
     * Reads binding on every path, so it may only run between onCreateView and onDestroyView.
     * While binding is null, the checkNotNull calls throw.
     */
    public final void populateList() {
        Context context = M();
        ArrayList<Bookmark> list = new DatabaseHelper(context, 8).queryRows(3009);
        if (list.isEmpty()) {
            BookmarksBinding bookmarksBinding = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding);
            ((LinearLayout) bookmarksBinding.emptyLayout).setVisibility(0);
            BookmarksBinding bookmarksBinding2 = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding2);
            ((RecyclerView) bookmarksBinding2.recyclerView).setVisibility(8);
            return;
        }
        BookmarksBinding bookmarksBinding3 = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding3);
        ((LinearLayout) bookmarksBinding3.emptyLayout).setVisibility(8);
        BookmarksBinding bookmarksBinding4 = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding4);
        ((RecyclerView) bookmarksBinding4.recyclerView).setVisibility(0);
        ArrayList arrayList = new ArrayList();
        // Each row's type field is used as a poem id. A new mapper is opened and closed per row,
        // so 5 rows mean 5 open/close cycles.
        for (Bookmark bookmark : list) {
            CursorMapper dBCurd = new CursorMapper(M());
            dBCurd.open();
            arrayList.add(dBCurd.findById(bookmark.type));
            dBCurd.close();
        }
        BookmarksBinding bookmarksBinding5 = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding5);
        M();
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = (RecyclerView) bookmarksBinding5.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        BookmarksBinding bookmarksBinding6 = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding6);
        Context context2 = M();
        // A new adapter replaces any previous one on every call, which is how onResume's refill
        // shows current data.
        recyclerView.setAdapter(new ContentAdapter(context2, arrayList, 14));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // binding must be set here, before populateList reads it below.
        this.binding = BookmarksBinding.inflate(layoutInflater, viewGroup);
        LinearLayout linearLayout = (LinearLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        BookmarksBinding bookmarksBinding = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding);
        String string = M().getString(2132017204);
        TextView textView = (TextView) bookmarksBinding.titleView;
        textView.setText(string);
        populateList();
        return linearLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, populateList cannot run until a new view is created.
        this.binding = null;
    }
}
