/*
 * Shows, in a bottom sheet, the poems for a search text read with a position value from the
 * BaseBundle held in I. onCreateView puts the text in the title and picks a query by that
 * position. Position 1 matches the content column exactly, position 2 matches the title column
 * exactly, and any other value runs PoemSearcher.search. Each branch builds a Poem list and
 * installs a ContentAdapter on the same bookmarks layout that FavoritesFragment uses. Unlike that
 * fragment and SearchFragment, it never switches to the empty layout.
 */
package poems;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vocabulary.ContentAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import bookmarks.BookmarksBinding;

import data.PoemSearcher;

import app.db.DatabaseHelper;

import entity.Poem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultFragment extends BottomSheetDialogFragment {
    public BookmarksBinding binding;

    @Override
    public final int getTheme() {
        return 2132082976;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = BookmarksBinding.inflate(inflater, container);
        LinearLayout linearLayout = (LinearLayout) binding.root;
        BaseBundle args = I;
        // With no bundle searchPos is null and the else branch runs. Bundle.getInt returns 0 for a
        // missing key, so a bundle without "searchPos" also ends in that branch.
        final Integer searchPos = args != null ? Integer.valueOf(args.getInt("searchPos")) : null;
        BaseBundle args2 = I;
        String searchTxt = args2 != null ? args2.getString("searchTxt") : null;
        BookmarksBinding bookmarksBinding = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding);
        ((TextView) bookmarksBinding.titleView).setText(searchTxt);
        // Position 1: rows whose content equals the text exactly, bound as a selection argument,
        // in random order and with no row limit.
        if (searchPos != null && searchPos.intValue() == 1) {
            Context context = M();
            String[] columns = {"id", "title", "fav", "subject", "img_adrs", "content", "more"};
            SQLiteOpenHelper helper = new DatabaseHelper(context, "sokhan.db", null, 2, 11);
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            String text = String.valueOf(searchTxt);
            Intrinsics.checkNotNull(writableDatabase);
            // The distinct flag drops duplicate rows across the seven selected columns.
            Cursor cursor = writableDatabase.query(true, "sokhan", columns, "content == ?", new String[]{text},
                    null, null, "RANDOM()", null);
            final ArrayList<Poem> poemList = PoemSearcher.fromCursor(cursor);
            helper.close();
            final BookmarksBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            M();
            RecyclerView rc = (RecyclerView) binding2.recyclerView;
            rc.setLayoutManager(new LinearLayoutManager(1));
            BookmarksBinding bookmarksBinding4 = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding4);
            RecyclerView rc2 = (RecyclerView) bookmarksBinding4.recyclerView;
            rc2.setAdapter(new ContentAdapter(M(), poemList, 18));
        } else if (searchPos != null && searchPos.intValue() == 2) {
            Context context = M();
            String[] columns = {"id", "title", "fav", "subject", "img_adrs", "content", "more"};
            SQLiteOpenHelper helper = new DatabaseHelper(context, "sokhan.db", null, 2, 11);
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            String text = String.valueOf(searchTxt);
            Intrinsics.checkNotNull(writableDatabase);
            // For a text naming a title shared by three rows, this returns those three poems in
            // random order.
            Cursor cursor2 = writableDatabase.query(true, "sokhan", columns, "title == ?", new String[]{text},
                    null, null, "RANDOM()", null);
            final ArrayList<Poem> poemList2 = PoemSearcher.fromCursor(cursor2);
            helper.close();
            final BookmarksBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            M();
            RecyclerView rc3 = (RecyclerView) binding3.recyclerView;
            rc3.setLayoutManager(new LinearLayoutManager(1));
            BookmarksBinding bookmarksBinding7 = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding7);
            RecyclerView rc4 = (RecyclerView) bookmarksBinding7.recyclerView;
            rc4.setAdapter(new ContentAdapter(M(), poemList2, 18));
        } else {
            PoemSearcher searcher = new PoemSearcher(M());
            // The searcher is opened before search and closed once the list is built.
            searcher.open();
            final ArrayList<Poem> poemList3 = searcher.search(String.valueOf(searchTxt));
            searcher.close();
            final BookmarksBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            M();
            RecyclerView rc5 = (RecyclerView) binding4.recyclerView;
            rc5.setLayoutManager(new LinearLayoutManager(1));
            BookmarksBinding bookmarksBinding10 = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding10);
            RecyclerView rc6 = (RecyclerView) bookmarksBinding10.recyclerView;
            rc6.setAdapter(new ContentAdapter(M(), poemList3, 18));
        }
        return linearLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is dropped after super.onDestroyView(), so no view may be touched after that.
        this.binding = null;
    }
}
