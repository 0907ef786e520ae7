/*
 * Lists stories from the "dastan" table of dastan.db in random order for one tab. The "position"
 * argument picks the filter: 0 or no arguments loads up to 500 random rows of any subject. Any
 * other position loads every distinct row whose subject equals that entry of the subjects array.
 * DastanRepository.fromCursor turns the rows into a list, the helper is closed, and the list feeds
 * a ContentAdapter in a vertical RecyclerView.
 */
package app.ui.bookmarks;

import vocabulary.ContentAdapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lists.CategoryBinding;
import app.db.DatabaseHelper;
import dastan.DastanRepository;
import androidx.fragment.app.FragmentActivity;

public final class RandomPoemsFragment extends Fragment {
    public CategoryBinding binding;

    @Override
    public final void onDestroyView() {
        this.g0 = true;
        // Clearing the binding lets the destroyed view be released.
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        List list;
        CategoryBinding inflate = CategoryBinding.inflate(inflater, viewGroup);
        this.binding = inflate;
        RecyclerView root = (RecyclerView) inflate.root;
        // Entry 0 is never used as a filter because position 0 takes the unfiltered branch;
        // positions above 6 would throw ArrayIndexOutOfBoundsException.
        String[] subjects = {"\u0628\u0631\u0627\u06cc \u0634\u0645\u0627", "\u0637\u0646\u0632",
                "\u0639\u0627\u0645\u06cc\u0627\u0646\u0647", "\u0641\u0644\u0633\u0641\u06cc",
                "\u0645\u062f\u06cc\u0631\u06cc\u062a\u06cc", "\u0645\u0630\u0647\u0628\u06cc",
                "\u067e\u0646\u062f\u0622\u0645\u06cc\u0632"};
        BaseBundle arguments = this.I;
        // Without arguments valueOf stays null, which also leads to the unfiltered branch.
        Integer valueOf = arguments != null ? Integer.valueOf(arguments.getInt("position", 0)) : null;
        Context requireContext = M();
        String[] columns = {"id", "title", "fav", "subject", "img_adrs", "content", "more"};
        DatabaseHelper databaseHelper = new DatabaseHelper(requireContext, "dastan.db", null, 2, 0);
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        if (valueOf != null && valueOf.intValue() != 0) {
            String observe = subjects[valueOf.intValue()].toString();
            // The leading true makes the query DISTINCT, and this branch sets no row limit.
            Cursor query = writableDatabase.query(true, "dastan", columns, "subject == '" + observe + "'", null, null, null, "RANDOM()", null);
            list = DastanRepository.fromCursor(query);
        } else {
            // The last argument "500" caps the unfiltered list at 500 rows.
            Cursor query2 = writableDatabase.query("dastan", columns, null, null, null, null, "RANDOM()", "500");
            list = DastanRepository.fromCursor(query2);
        }
        // The helper is closed after either branch has built its list.
        databaseHelper.close();
        CategoryBinding binding = this.binding;
        i();
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        FragmentActivity requireContext3 = K();
        recyclerView.setAdapter(new ContentAdapter((Context) requireContext3, list, 6));
        return root;
    }
}
