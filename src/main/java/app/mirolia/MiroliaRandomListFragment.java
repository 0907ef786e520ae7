/*
 * Loads every row of the main table in mirolia.db into a vertical RecyclerView. The position
 * argument selects plain or RANDOM() ordering. CursorMapper.mapCursor turns the cursor into a
 * list, and a ContentAdapter backed by the host activity shows that list. The database helper is
 * closed once the list is built, before the adapter is attached.
 */
package app.mirolia;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHelper;

import storage.CursorMapper;

import androidx.fragment.app.FragmentActivity;

import lists.CategoryBinding;

import vocabulary.ContentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every poem from the "main" table of mirolia.db, either in stored order or shuffled.
 */
public final class MiroliaRandomListFragment extends Fragment {
    public CategoryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = CategoryBinding.inflate(layoutInflater, viewGroup);
        RecyclerView root = (RecyclerView) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        Bundle bundle = this.I;
        // position is null when the fragment has no arguments. A missing key reads as 0.
        Integer position = bundle != null ? Integer.valueOf(bundle.getInt("position", 0)) : null;
        Context context = M();
        String[] columns = new String[]{"id", "title", "fav", "subject", "img_adrs", "content", "more1", "more2", "more3", "more4"};
        DatabaseHelper databaseHelper = new DatabaseHelper(context, "mirolia.db", null, 1, 5);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ArrayList arrayList;
        // Position 0 lists the poems in stored order, every other position shuffles them.
        if ((position == null || position.intValue() != 0) == false) {
            Intrinsics.checkNotNull(db);
            Cursor query = db.query("main", columns, null, null, null, null, null, null);
            Intrinsics.checkNotNullExpressionValue(query, "query(...)");
            arrayList = CursorMapper.mapCursor(query);
        } else {
            Intrinsics.checkNotNull(db);
            // Ordering by RANDOM() gives a new order on each query, so each new view reshuffles
            // the rows.
            Cursor query2 = db.query("main", columns, null, null, null, null, "RANDOM()", null);
            Intrinsics.checkNotNullExpressionValue(query2, "query(...)");
            arrayList = CursorMapper.mapCursor(query2);
        }
        // Closed only after mapCursor has built the full list that the adapter receives.
        databaseHelper.close();
        CategoryBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        i();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        CategoryBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        FragmentActivity activity = K();
        // The adapter gets the host activity as its context.
        recyclerView.setAdapter(new ContentAdapter((Context) activity, (List) arrayList, 14));
        return root;
    }

    @Override
    public final void onDestroyView() {
        this.g0 = true;
        // binding stays null until the next onCreateView inflates a new view.
        this.binding = null;
    }
}
