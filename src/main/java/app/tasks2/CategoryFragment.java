/*
 * Shows saved bookmarks in a bottom sheet as a grid. populateCategories reads the rows from
 * DatabaseHelper and copies each Bookmark into a WallpaperItem, the same item type the wallpaper
 * screen fills from JSON. It then hands the list to a HomeAdapter in mode 1, or shows the empty
 * layout when there are no rows. The list is filled when the view is created and again in
 * onResume, so changes made elsewhere show up on return. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.tasks2;
import app.obbefen.persepoliscalendar.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import bookmarks.BookmarksBinding;
import model.Bookmark;
import app.db.DatabaseHelper;
import app.wallpapers.HomeAdapter;
import app.wallpapers.WallpaperItem;

public final class CategoryFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final void onResume() {
        g0 = true;
        populateCategories();
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetStyle3;
    }

    public final void populateCategories() {
        // The list is cast to Bookmark elements below, so queryRows must return Bookmark objects
        // for this query.
        ArrayList bookmarkArrayList = new DatabaseHelper(M(), 8).queryRows(2004);

        // Exactly one of the empty layout and the grid is visible after either branch.
        if (bookmarkArrayList.isEmpty()) {
            ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ArrayList list = new ArrayList();
            for (Bookmark bookmark : (ArrayList<Bookmark>) bookmarkArrayList) {
                WallpaperItem item = new WallpaperItem();
                item.index = bookmark.type;
                item.title = bookmark.title;
                item.name = bookmark.more;
                list.add(item);
            }
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            // One column per 120dp of screen width, never fewer than two
            int numColumns = (int) (M().getResources().getDisplayMetrics().widthPixels / M().getResources().getDisplayMetrics().density / 120);
            // Worked examples: 1080px at density 2.75 is about 392dp, and 392 / 120 truncates to 3
            // columns; 600px at density 3 is 200dp, which gives 1, raised to 2.
            if (numColumns < 2) numColumns = 2;
            GridLayoutManager layoutManager = new GridLayoutManager(numColumns);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;
            Context context = this.M();
            recyclerView2.setAdapter(new HomeAdapter(context, list, 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Must run before populateCategories, which dereferences binding on every path.
        binding = BookmarksBinding.inflate(inflater, container);

        LinearLayout root = (LinearLayout) binding.root;

        ((TextView) binding.titleView).setText(this.M().getString(R.string.bookmarks_fragment));

        populateCategories();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; populateCategories called after this
        // would fail on the null binding.
        binding = null;
    }
}
