/*
 * Shows the search hits for one category: the view is inflated, the category id, search mode and
 * search text are read from the bundle, and the poem list is scanned for the first entry with that
 * category id. That entry's author plus ".gdb" names the database file, and the mode picks which
 * table is searched with LIKE and which adapter receives the hits. Each hit becomes a Poem whose
 * fields are reused for the table's own columns, and the list is attached to the RecyclerView.
 */
package app.search.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHelper;
import app.poem.Poem;
import app.poem.PoemDatabase;
import app.ui.click.ItemAdapter;
import app.ui.click.OptionAdapter;
import app.util.AppUtils;

import data.CursorUtil;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class SearchResultsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558528, viewGroup, false);
        BaseBundle bundle = this.I;
        // A null bundle leaves these values null, while getInt on a present bundle without the key
        // gives 0; for the position that 0 selects the verse search.
        Integer num = bundle != null ? Integer.valueOf(bundle.getInt("FRG_cheesID")) : null;
        BaseBundle bundle2 = this.I;
        Integer num2 = bundle2 != null ? Integer.valueOf(bundle2.getInt("FRG_Position")) : null;
        BaseBundle bundle3 = this.I;
        // The search text may be null; each branch below checks it with checkNotNull and throws
        // before any query when it is missing.
        String string = bundle3 != null ? bundle3.getString("FRG_Search") : null;
        // Only the first poem whose catId equals the requested id is used, because every path
        // through the loop body ends at the return below; a null id matches none.
        for (Poem poem : (ArrayList<Poem>) CursorUtil.getAllPoems(M())) {
            int i = poem.catId;
            if (num == null || i != num.intValue()) {
                continue;
            }
            String dbFileName = AppUtils.appendAndBuild(new StringBuilder(), poem.author, ".gdb");
            // Position selects the search: 0 searches verse text, 1 poem titles, 2 category text;
            // any other value opens nothing and returns the view without an adapter.
            if (num2 == null || num2.intValue() != 0) {
                if (num2 == null || num2.intValue() != 1) {
                    if (num2 != null && num2.intValue() == 2) {
                        Context context = M();
                        // Mode 2 queries the cat table, ordered by id, through a DatabaseHelper
                        // built with 1.
                        SQLiteOpenHelper dbHelper = new DatabaseHelper(1, context, dbFileName);
                        Intrinsics.checkNotNull(string);
                        // Single quotes are doubled before the text goes into a quoted SQL literal, so
                        // it's becomes it''s.
                        String escaped = StringsKt.replace(string, "'", "''", false);
                        ArrayList<Poem> results = new ArrayList<>();
                        // The escaped text sits between % wildcards, so LIKE matches it anywhere
                        // in the column.
                        String query = AppUtils.concatThree("SELECT * FROM cat WHERE text Like '%", escaped, "%' order by id");
                        SQLiteDatabase database = dbHelper.getReadableDatabase();
                        Cursor rawQuery = database.rawQuery(query, null);
                        try {
                            if (rawQuery.moveToFirst()) {
                                do {
                                    Poem poem2 = new Poem();
                                    // Category rows reuse Poem fields: poet_id goes into position,
                                    // parent_id into weight, text into title and url into author.
                                    poem2.id = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                                    poem2.position = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("poet_id"));
                                    poem2.weight = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("parent_id"));
                                    poem2.title = rawQuery.getString(rawQuery.getColumnIndexOrThrow("text"));
                                    poem2.author = rawQuery.getString(rawQuery.getColumnIndexOrThrow("url"));
                                    results.add(poem2);
                                } while (rawQuery.moveToNext());
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(rawQuery, e);
                            }
                        }
                        // On success the cursor is closed before the database, and only then is
                        // the adapter set.
                        kotlin.io.CloseableKt.closeFinally(rawQuery, null);
                        database.close();
                        ((RecyclerView) inflate.findViewById(2131362420)).setAdapter(new OptionAdapter(num.intValue(), M(), dbFileName, results));
                    }
                } else {
                    // Mode 1 opens the file through PoemDatabase and maps id, cat_id, title and
                    // url straight onto the matching Poem fields.
                    SQLiteOpenHelper dbHelper2 = new PoemDatabase(M(), dbFileName);
                    Intrinsics.checkNotNull(string);
                    String escaped2 = StringsKt.replace(string, "'", "''", false);
                    ArrayList<Poem> results2 = new ArrayList<>();
                    String query2 = AppUtils.concatThree("SELECT * FROM poem WHERE title Like '%", escaped2, "%' order by id");
                    SQLiteDatabase database2 = dbHelper2.getReadableDatabase();
                    Cursor rawQuery3 = database2.rawQuery(query2, null);
                    try {
                        if (rawQuery3.moveToFirst()) {
                            do {
                                Poem poem3 = new Poem();
                                poem3.id = rawQuery3.getInt(rawQuery3.getColumnIndexOrThrow("id"));
                                poem3.catId = rawQuery3.getInt(rawQuery3.getColumnIndexOrThrow("cat_id"));
                                poem3.title = rawQuery3.getString(rawQuery3.getColumnIndexOrThrow("title"));
                                poem3.url = rawQuery3.getString(rawQuery3.getColumnIndexOrThrow("url"));
                                results2.add(poem3);
                            } while (rawQuery3.moveToNext());
                        }
                    } catch (Throwable e2) {
                        try {
                            throw e2;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(rawQuery3, e2);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(rawQuery3, null);
                    database2.close();
                    ((RecyclerView) inflate.findViewById(2131362420)).setAdapter(new ItemAdapter(0, M(), dbFileName, results2));
                }
            } else {
                Context context3 = M();
                // Mode 0 searches verse text through a DatabaseHelper built with 3, ordered by
                // vorder rather than id.
                SQLiteOpenHelper dbHelper3 = new DatabaseHelper(3, context3, dbFileName);
                Intrinsics.checkNotNull(string);
                String escaped3 = StringsKt.replace(string, "'", "''", false);
                ArrayList<Poem> results3 = new ArrayList<>();
                String query3 = AppUtils.concatThree("SELECT * FROM verse WHERE text Like '%", escaped3, "%' order by vorder");
                SQLiteDatabase database3 = dbHelper3.getReadableDatabase();
                Cursor rawQuery4 = database3.rawQuery(query3, null);
                try {
                    if (rawQuery4.moveToFirst()) {
                        do {
                            Poem poem4 = new Poem();
                            // Verse rows reuse Poem fields: poem_id becomes id, vorder goes into
                            // catId, position into weight and text into title.
                            poem4.id = rawQuery4.getInt(rawQuery4.getColumnIndexOrThrow("poem_id"));
                            poem4.catId = rawQuery4.getInt(rawQuery4.getColumnIndexOrThrow("vorder"));
                            poem4.weight = rawQuery4.getInt(rawQuery4.getColumnIndexOrThrow("position"));
                            poem4.title = rawQuery4.getString(rawQuery4.getColumnIndexOrThrow("text"));
                            results3.add(poem4);
                        } while (rawQuery4.moveToNext());
                    }
                } catch (Throwable e3) {
                    try {
                        throw e3;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(rawQuery4, e3);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(rawQuery4, null);
                database3.close();
                ((RecyclerView) inflate.findViewById(2131362420)).setAdapter(new ItemAdapter(1, M(), dbFileName, results3));
            }
            // The view returns right after the first matching poem is handled, whether or not an
            // adapter was set.
            return inflate;
        }
        // Reached only when no poem has the requested category id, including when that id is null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
