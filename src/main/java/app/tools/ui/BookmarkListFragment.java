/*
 * A bottom sheet that lists the rows stored under code 3005, the code BookmarkClickListener uses
 * for its first two screens. onCreateView inflates the binding, sets the title and loads the list,
 * and onResume loads it again. Each load switches between an empty message and a RecyclerView with
 * a fresh ContentAdapter. The binding exists only between onCreateView and onDestroyView.
 */
package app.tools.ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import bookmarks.BookmarksBinding;

import app.db.DatabaseHelper;

import vocabulary.ContentAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class BookmarkListFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final void onResume() {
        this.g0 = true;
        // Reloads on every resume, so rows added or removed while the sheet was away are shown
        // when it returns.
        refreshList();
    }

    @Override
    public final int getTheme() {
        return 2132082976;
    }

    /**
     * Needs a live binding: every access goes through checkNotNull, so a call after onDestroyView
     * throws.
     */
    public final void refreshList() {
        Context context = M();
        DatabaseHelper databaseHelper = new DatabaseHelper(context, 8);
        ArrayList rows = databaseHelper.queryRows(3005);
        // With no rows, the empty layout is shown, the list is hidden and no adapter is set.
        if (rows.isEmpty()) {
            BookmarksBinding emptyBinding = this.binding;
            Intrinsics.checkNotNull(emptyBinding);
            ((LinearLayout) emptyBinding.emptyLayout).setVisibility(View.VISIBLE);
            BookmarksBinding hiddenListBinding = this.binding;
            Intrinsics.checkNotNull(hiddenListBinding);
            ((RecyclerView) hiddenListBinding.recyclerView).setVisibility(View.GONE);
            return;
        }
        BookmarksBinding hiddenEmptyBinding = this.binding;
        Intrinsics.checkNotNull(hiddenEmptyBinding);
        ((LinearLayout) hiddenEmptyBinding.emptyLayout).setVisibility(View.GONE);
        BookmarksBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        ((RecyclerView) listBinding.recyclerView).setVisibility(View.VISIBLE);
        BookmarksBinding managerBinding = this.binding;
        Intrinsics.checkNotNull(managerBinding);
        M();
        ((RecyclerView) managerBinding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
        // Every call sets a new adapter over the freshly queried rows, replacing any earlier one.
        BookmarksBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        ((RecyclerView) adapterBinding.recyclerView).setAdapter(new ContentAdapter(M(), rows, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding has to be set before refreshList below, which reads it.
        this.binding = BookmarksBinding.inflate(inflater, container);
        LinearLayout linearLayout = (LinearLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        BookmarksBinding bookmarksBinding = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding);
        String string = M().getString(2132017204);
        ((TextView) bookmarksBinding.titleView).setText(string);
        refreshList();
        return linearLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is gone; refreshList must not run again until onCreateView sets a
        // new binding.
        this.binding = null;
    }
}
