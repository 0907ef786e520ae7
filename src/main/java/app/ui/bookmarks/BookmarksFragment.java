/*
 * Shows the saved dastan bookmarks in a bottom sheet. populateList reads every bookmark row for
 * model code 3007 and loads the story each one names by its type field through DastanRepository.
 * It hands the stories to a ContentAdapter, or shows the empty layout and hides the list when
 * there are no rows. The list is built when the view is created and rebuilt on each onResume.
 * binding is cleared in onDestroyView, so populateList must run only while a view exists.
 */
package app.ui.bookmarks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import bookmarks.BookmarksBinding;
import app.db.DatabaseHelper;
import dastan.DastanRepository;
import model.Bookmark;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import vocabulary.ContentAdapter;

public final class BookmarksFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final void onResume() {
        this.g0 = true;
        // Rebuilding on resume makes the list match the database as it is now, including bookmarks
        // toggled on other screens.
        populateList();
    }

    @Override
    public final int getTheme() {
        return 2132082976;
    }

    public final void populateList() {
        Context requireContext = M();
        DatabaseHelper databaseHelper = new DatabaseHelper(requireContext, 8);
        ArrayList queryRows = databaseHelper.queryRows(3007);
        // Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the empty layout and the list
        // is shown.
        if (queryRows.isEmpty()) {
            BookmarksBinding bookmarksBinding = this.binding;
            ((LinearLayout) bookmarksBinding.emptyLayout).setVisibility(0);
            BookmarksBinding bookmarksBinding2 = this.binding;
            ((RecyclerView) bookmarksBinding2.recyclerView).setVisibility(8);
            return;
        }
        BookmarksBinding bookmarksBinding3 = this.binding;
        ((LinearLayout) bookmarksBinding3.emptyLayout).setVisibility(8);
        BookmarksBinding bookmarksBinding4 = this.binding;
        ((RecyclerView) bookmarksBinding4.recyclerView).setVisibility(0);
        ArrayList arrayList = new ArrayList();
        Iterator it = queryRows.iterator();
        while (it.hasNext()) {
            Bookmark bookmark = (Bookmark) it.next();
            Context requireContext2 = M();
            DastanRepository dastanRepository = new DastanRepository(requireContext2);
            // each story is read through its own freshly opened database
            dastanRepository.database = ((DatabaseHelper) dastanRepository.helper).getWritableDatabase();
            // bookmark.type holds the story id, because the dastan toggle stores the item id
            // there; the stories keep the order in which queryRows returned the bookmarks.
            arrayList.add(dastanRepository.getDastan(bookmark.type));
            ((DatabaseHelper) dastanRepository.helper).close();
        }
        BookmarksBinding bookmarksBinding5 = this.binding;
        M();
        ((RecyclerView) bookmarksBinding5.recyclerView).setLayoutManager(new LinearLayoutManager(1));
        // Adapter mode 6 is the same value RandomPoemsFragment passes for its dastan lists.
        Context requireContext4 = M();
        ((RecyclerView) bookmarksBinding5.recyclerView).setAdapter(new ContentAdapter(requireContext4, arrayList, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        BookmarksBinding inflate = BookmarksBinding.inflate(inflater, viewGroup);
        // Must be assigned before populateList below, which reads binding for the title, the empty
        // layout and the list.
        this.binding = inflate;
        LinearLayout root = (LinearLayout) inflate.root;
        BookmarksBinding bookmarksBinding = this.binding;
        String string = M().getString(2132017204);
        ((TextView) bookmarksBinding.titleView).setText(string);
        populateList();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view; populateList would throw if it were
        // called after this.
        this.binding = null;
    }
}
