/*
 * Inflates a layout holding a RecyclerView and fills it with rows from a poem database. It first
 * looks among the entries from CursorUtil.getAllPoems for one whose author equals the database
 * file name without ".gdb". On a match it asks DatabaseHelper.queryRows for the rows of the passed
 * id and wraps them in an ItemAdapter. Both "EXTRA_ID" and "dbname" must be present in the bundle,
 * and a match must exist. Otherwise a checkNotNull or the NoSuchElementException below throws, and
 * no view is returned.
 */
package app.elvivex.poem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.poem.Poem;
import app.db.DatabaseHelper;
import app.ui.items.ItemAdapter;
import kotlin.text.StringsKt;
import data.CursorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558528, viewGroup, false);
        Bundle bundle = I;
        String dbName = null;
        // extraId stays null when the bundle is null, and the checkNotNull before the query then
        // throws, so a bundle is required.
        Integer extraId = bundle != null ? Integer.valueOf(bundle.getInt("EXTRA_ID")) : null;
        Bundle bundle2 = I;
        if (bundle2 != null) {
            bundle2.getString("titlename");
        }
        Bundle bundle3 = I;
        if (bundle3 != null) {
            dbName = bundle3.getString("dbname");
        }
        ArrayList poems = CursorUtil.getAllPoems(M());
        Iterator iterator = poems.iterator();
        // The first entry whose name equals the database file name without ".gdb" is shown.
        while (true) {
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next = iterator.next();
            Poem poem = (Poem) next;
            Intrinsics.checkNotNull(dbName);
            // Example: dbName "poet.gdb" becomes "poet", and only an entry whose author is exactly
            // "poet" matches. The false argument makes the replace case-sensitive, and it removes
            // every occurrence of ".gdb".
            if (Intrinsics.areEqual(poem.author, StringsKt.replace(dbName, ".gdb", "", false))) {
                // The helper is built only after a match, and it gets the full file name with
                // ".gdb" still on it.
                DatabaseHelper databaseHelper = new DatabaseHelper(3, M(), dbName);
                Intrinsics.checkNotNull(extraId);
                ArrayList queryRows = databaseHelper.queryRows(extraId.intValue());
                ((RecyclerView) view.findViewById(2131362420)).setAdapter(new ItemAdapter(M(), dbName, queryRows));
                return view;
            }
        }
    }
}
