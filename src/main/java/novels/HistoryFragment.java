/*
 * Bottom sheet listing the books recorded in the history rows. refreshList reads the rows through
 * DatabaseHelper and maps each row to its Book from RomanRepository. It then either shows the
 * empty layout or fills the RecyclerView through ContentAdapter. It runs from onCreateView and
 * again on each onResume, so rows added while the sheet was hidden appear. It needs binding set,
 * so it cannot run before onCreateView or after onDestroyView.
 */
package novels;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import bookmarks.BookmarksBinding;
import repository.RomanRepository;
import app.db.DatabaseHelper;
import library.Book;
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

import app.obbefen.persepoliscalendar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class HistoryFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final void onResume() {
        this.mCalled = true;
        refreshList();
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    /**
     * A new DatabaseHelper is created on every refresh.
     */
    public final void refreshList() {
        Context context = requireContext();
        DatabaseHelper dbHelper = new DatabaseHelper(context, 8);
        ArrayList<Bookmark> queryBookmarks = dbHelper.queryRows(3008);
        // The two views are always toggled as a pair, so exactly one of emptyLayout and
        // recyclerView is visible after each refresh.
        if (queryBookmarks.isEmpty()) {
            BookmarksBinding bookmarksBinding = binding;
            Intrinsics.checkNotNull(bookmarksBinding);
            ((LinearLayout) bookmarksBinding.emptyLayout).setVisibility(View.VISIBLE);
            BookmarksBinding bookmarksBinding2 = binding;
            Intrinsics.checkNotNull(bookmarksBinding2);
            ((RecyclerView) bookmarksBinding2.recyclerView).setVisibility(View.GONE);
        } else {
            BookmarksBinding bookmarksBinding3 = binding;
            Intrinsics.checkNotNull(bookmarksBinding3);
            ((LinearLayout) bookmarksBinding3.emptyLayout).setVisibility(View.GONE);
            BookmarksBinding bookmarksBinding4 = binding;
            Intrinsics.checkNotNull(bookmarksBinding4);
            ((RecyclerView) bookmarksBinding4.recyclerView).setVisibility(View.VISIBLE);

            ArrayList books = RomanRepository.getBooks(requireContext());
            ArrayList arrayList = new ArrayList();
            // Each row is matched to the first book whose id equals the row's type field. Results
            // keep the row order, and a row present twice gives two entries. A row whose id
            // matches no book throws NoSuchElementException, ending the refresh before the adapter
            // is set.
            for (Bookmark bookmark : queryBookmarks) {
                Iterator iterator = books.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object next = iterator.next();
                    if (((Book) next).id == bookmark.type) {
                        arrayList.add(next);
                        break;
                    }
                }
            }
            BookmarksBinding bookmarksBinding5 = binding;
            Intrinsics.checkNotNull(bookmarksBinding5);
            Context context3 = requireContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            ((RecyclerView) bookmarksBinding5.recyclerView).setLayoutManager(layoutManager);
            BookmarksBinding bookmarksBinding6 = binding;
            Intrinsics.checkNotNull(bookmarksBinding6);

            Context context4 = requireContext();
            // A new adapter is built on every refresh and replaces the previous one.
            ContentAdapter contentAdapter = new ContentAdapter(context4, arrayList, 16);
            ((RecyclerView) bookmarksBinding6.recyclerView).setAdapter(contentAdapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BookmarksBinding inflate = BookmarksBinding.inflate(inflater, container);
        this.binding = inflate;
        LinearLayout root = (LinearLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BookmarksBinding bookmarksBinding = binding;
        Intrinsics.checkNotNull(bookmarksBinding);
        String string = requireContext().getString(R.string.history);
        ((TextView) bookmarksBinding.titleView).setText(string);
        refreshList();
        return root;
    }

    @Override
    public final void onDestroyView() {
        // binding is cleared after the superclass call. From then on, refreshList would fail at
        // checkNotNull.
        super.onDestroyView();
        binding = null;
    }
}
