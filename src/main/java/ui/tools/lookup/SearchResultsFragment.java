/*
 * Shows a full-screen bottom sheet that lists rows read through DatabaseHelper, or an empty-state
 * layout when there are none. onCreateView inflates the view, sets the title and builds the list.
 * refreshList runs again on every onResume, so coming back to the sheet re-reads the database. All
 * view access goes through binding, which is valid only between onCreateView and onDestroyView.
 */
package ui.tools.lookup;

import vocabulary.ContentAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import bookmarks.BookmarksBinding;

import app.db.DatabaseHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

import java.util.ArrayList;

public final class SearchResultsFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final void onResume() {
        this.mCalled = true;
        refreshList();
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_App_Fullscreen;
    }

    /**
     * Creates a new DatabaseHelper and queries on each call, on the calling thread. Afterwards
     * exactly one of emptyLayout and recyclerView is visible: 0 is View.VISIBLE and 8 is
     * View.GONE.
     */
    public final void refreshList() {
        DatabaseHelper databaseHelper = new DatabaseHelper(requireContext(), 8);
        ArrayList items = databaseHelper.queryRows(3004);
        // For an empty result the method shows the empty layout, hides the list and returns before
        // building an adapter, so any adapter from an earlier call stays attached to the hidden
        // list.
        if (items.isEmpty()) {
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
        BookmarksBinding bookmarksBinding5 = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding5);
        requireContext();
        ((RecyclerView) bookmarksBinding5.recyclerView).setLayoutManager(new LinearLayoutManager(1));
        BookmarksBinding bookmarksBinding6 = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding6);
        ((RecyclerView) bookmarksBinding6.recyclerView).setAdapter(new ContentAdapter(requireContext(), items, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BookmarksBinding bookmarksBinding = BookmarksBinding.inflate(inflater, container);
        this.binding = bookmarksBinding;
        LinearLayout linearLayout = (LinearLayout) bookmarksBinding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        BookmarksBinding bookmarksBinding2 = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding2);
        ((TextView) bookmarksBinding2.titleView).setText(requireContext().getString(R.string.menu_search));
        // On first display refreshList runs here and again in onResume, so the query runs twice.
        refreshList();
        return linearLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding stops the fragment from holding the destroyed view tree; a refreshList
        // after this point fails checkNotNull.
        this.binding = null;
    }
}
