/*
 * Lists each distinct poem title from the "sokhan" table in a RecyclerView. onCreateView groups
 * the table by title, collects one string per group, closes the cursor and helper, and passes the
 * strings to a ContentAdapter with 19, where the poem lists pass 18. The query runs once per view
 * creation, and onDestroyView clears the binding.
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

import app.db.DatabaseHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import lists.CategoryBinding;

public final class TitleListFragment extends Fragment {
    public CategoryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = CategoryBinding.inflate(inflater, container);
        // The root is itself a RecyclerView and is returned; the adapter goes on
        // binding.recyclerView.
        RecyclerView recyclerView = (RecyclerView) binding.root;
        Context context = M();
        String[] columns = {"id", "title", "fav", "subject", "img_adrs", "content", "more"};
        SQLiteOpenHelper helper = new DatabaseHelper(context, "sokhan.db", null, 2, 11);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        Intrinsics.checkNotNull(writableDatabase);
        // One row per title
        Cursor cursor = writableDatabase.query("sokhan", columns, null, null, "title", null, null, null);
        final ArrayList<String> titles = new ArrayList<>();
        // With zero rows the loop never runs and the adapter gets an empty list.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                // All rows with a NULL title form one group, and its null title makes checkNotNull
                // throw, which stops the view from being built.
                Intrinsics.checkNotNull(title);
                titles.add(title);
            }
        }
        // The cursor is closed before the helper, once every title has been copied into the list.
        cursor.close();
        helper.close();
        final CategoryBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        i();
        RecyclerView rc = (RecyclerView) binding.recyclerView;
        rc.setLayoutManager(new LinearLayoutManager(1));
        CategoryBinding categoryBinding = this.binding;
        Intrinsics.checkNotNull(categoryBinding);
        RecyclerView rc2 = (RecyclerView) categoryBinding.recyclerView;
        rc2.setAdapter(new ContentAdapter((Context) K(), titles, 19));

        return recyclerView;
    }

    @Override
    public final void onDestroyView() {
        g0 = true;
        // Clearing the binding releases the views; g0 is set to true first.
        this.binding = null;
    }
}
