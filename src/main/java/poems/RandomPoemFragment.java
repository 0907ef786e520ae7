/*
 * Shows up to 500 poems from the "sokhan" table in random order in a RecyclerView. onCreateView
 * runs the query once, turns the cursor into Poem objects with PoemSearcher.fromCursor, and gives
 * them to a ContentAdapter. Because the query sits in onCreateView, a new random selection is
 * drawn each time the view is created. onDestroyView clears the binding.
 */
package poems;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vocabulary.ContentAdapter;

import data.PoemSearcher;

import app.db.DatabaseHelper;

import entity.Poem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import lists.CategoryBinding;

public final class RandomPoemFragment extends Fragment {
    public CategoryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = CategoryBinding.inflate(inflater, container);
        // The layout's root is itself a RecyclerView and is what gets returned; the list is
        // installed on binding.recyclerView.
        RecyclerView recyclerView = (RecyclerView) binding.root;
        Context context = M();
        String[] columns = {"id", "title", "fav", "subject", "img_adrs", "content", "more"};
        SQLiteOpenHelper helper = new DatabaseHelper(context, "sokhan.db", null, 2, 11);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        Intrinsics.checkNotNull(writableDatabase);
        // At most 500 rows in random order
        Cursor cursor = writableDatabase.query("sokhan", columns, null, null, null, null, "RANDOM()", "500");
        // The helper is closed only after fromCursor has built the list, because the cursor reads
        // from that open database.
        final ArrayList<Poem> poemList = PoemSearcher.fromCursor(cursor);
        helper.close();
        final CategoryBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        i();
        RecyclerView rc = (RecyclerView) binding.recyclerView;
        // The adapter receives the Poem list with the same 18 that the other poem lists pass.
        rc.setLayoutManager(new LinearLayoutManager(1));
        CategoryBinding categoryBinding = this.binding;
        Intrinsics.checkNotNull(categoryBinding);
        RecyclerView rc2 = (RecyclerView) categoryBinding.recyclerView;
        rc2.setAdapter(new ContentAdapter((Context) K(), poemList, 18));

        return recyclerView;
    }

    @Override
    public final void onDestroyView() {
        g0 = true;
        // Clearing the binding releases the views; g0 is set to true first.
        this.binding = null;
    }
}
