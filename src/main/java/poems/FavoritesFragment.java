/*
 * Shows the user's bookmarked poems in a bottom sheet, or an empty-state layout when there are
 * none. onCreateView inflates the bookmarks layout, sets its title from a string resource and
 * calls showFavorites. onResume also calls showFavorites, so on first display the list is built
 * twice and is rebuilt on every later resume. showFavorites reads bookmark rows through
 * DatabaseHelper, fetches one row from the "sokhan" table for each of them, and hands the
 * resulting Poem list to a new ContentAdapter. The binding field is set in onCreateView and
 * cleared in onDestroyView, and every view access depends on it.
 */
package poems;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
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

import app.db.DatabaseHelper;

import entity.Poem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import model.Bookmark;

public final class FavoritesFragment extends BottomSheetDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; each read goes through
     * Intrinsics.checkNotNull, which throws NullPointerException if it is null.
     */
    public BookmarksBinding binding;

    /**
     * Fixed theme resource id for the sheet's dialog; SearchResultFragment returns the same value.
     */
    @Override
    public final int getTheme() {
        return 2132082976;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The root taken from the freshly inflated binding is the view returned at the end.
        this.binding = BookmarksBinding.inflate(inflater, container);
        LinearLayout linearLayout = (LinearLayout) binding.root;
        BookmarksBinding bookmarksBinding = this.binding;
        Intrinsics.checkNotNull(bookmarksBinding);
        String string = M().getString(2132017204);
        TextView textView = (TextView) bookmarksBinding.titleView;
        textView.setText(string);
        showFavorites();
        return linearLayout;
    }

    public final void showFavorites() {
        // Bookmark rows come from queryRows with fixed arguments, and their count decides which
        // branch runs.
        ArrayList<Bookmark> bookmarks = new DatabaseHelper(M(), 8).queryRows(3006);
        // With no bookmarks the empty layout is shown and the list hidden; any adapter from an
        // earlier call stays on the hidden RecyclerView.
        if (bookmarks.isEmpty()) {
            BookmarksBinding bookmarksBinding = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding);
            ((LinearLayout)(bookmarksBinding.emptyLayout)).setVisibility(View.VISIBLE);
            BookmarksBinding bookmarksBinding2 = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding2);
            ((RecyclerView)(bookmarksBinding2.recyclerView)).setVisibility(View.GONE);
        } else {
            BookmarksBinding bookmarksBinding3 = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding3);
            ((LinearLayout)(bookmarksBinding3.emptyLayout)).setVisibility(View.GONE);
            BookmarksBinding bookmarksBinding4 = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding4);
            ((RecyclerView)(bookmarksBinding4.recyclerView)).setVisibility(View.VISIBLE);
            final ArrayList<Poem> poemList = new ArrayList<>();
            // Load the row of each bookmark by its id
            for (Bookmark favor : bookmarks) {
                Context context = M();
                // Columns are read back by name, so their order here does not matter.
                String[] columns = {"id", "title", "fav", "subject", "img_adrs", "content", "more"};
                // A new helper is opened for each bookmark and closed at the end of the same pass,
                // so five bookmarks open and close the database five times.
                SQLiteOpenHelper helper = new DatabaseHelper(context, "sokhan.db", null, 2, 11);
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                // The bookmark's type field is the value matched against the poem id; for type 42
                // the selection becomes "id LIKE 42 ".
                int poemId = favor.type;
                Intrinsics.checkNotNull(writableDatabase);
                Cursor cursor = writableDatabase.query(true, "sokhan", columns, "id LIKE " + poemId + " ", null,
                        null, null, null, null);

                Poem poem = new Poem();
                // Only the first row of the cursor is read, so at most one Poem is added per
                // bookmark.
                cursor.moveToFirst();
                poem.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                poem.fav = cursor.getInt(cursor.getColumnIndexOrThrow("fav"));
                poem.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                poem.subject = cursor.getString(cursor.getColumnIndexOrThrow("subject"));
                poem.imgAdrs = cursor.getString(cursor.getColumnIndexOrThrow("img_adrs"));
                poem.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                poem.more = cursor.getString(cursor.getColumnIndexOrThrow("more"));
                // The cursor is closed before its helper so that the database it reads from is
                // still open.
                cursor.close();
                poemList.add(poem);
                helper.close();
            }
            final BookmarksBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            M();
            RecyclerView rc = (RecyclerView) binding2.recyclerView;
            // Layout manager and adapter are replaced on every call, so each reload shows the
            // current bookmark table rather than adding to the old list.
            rc.setLayoutManager(new LinearLayoutManager(1));
            BookmarksBinding bookmarksBinding7 = this.binding;
            Intrinsics.checkNotNull(bookmarksBinding7);

            RecyclerView rc2 = (RecyclerView) bookmarksBinding7.recyclerView;
            rc2.setAdapter(new ContentAdapter(M(), poemList, 18));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be released; after this, showFavorites would throw
        // at its first checkNotNull.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // Reloading here makes the sheet reflect the bookmark table each time it comes back to the
        // foreground; g0 is set to true first.
        g0 = true;
        showFavorites();
    }

}
