/*
 * Shows the verse list for one poet. It takes an id from the argument bundle, finds the poem with
 * that id, opens the author's .gdb database, queries rows for the id and hands them to an
 * OptionAdapter in the recycler view. If no poem matches, NoSuchElementException is thrown.
 */
package app.elvivex.poetphotos;

import kotlin.jvm.internal.Intrinsics;
import app.db.DatabaseHelper;
import app.poem.Poem;
import app.ui.click.OptionAdapter;
import app.util.AppUtils;
import data.CursorUtil;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class PoetVersesFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558528, viewGroup, false);
        BaseBundle baseBundle = I;
        // A bundle without EXTRA_ID gives 97, and a missing bundle gives null, which matches no
        // poem.
        Integer numValueOf = baseBundle != null ? Integer.valueOf(baseBundle.getInt("EXTRA_ID", 97)) : null;
        for (Poem poem : (ArrayList<Poem>) CursorUtil.getAllPoems(M())) {
            if (numValueOf == null || poem.id != numValueOf.intValue()) {
                continue;
            }
            String strAppendTwoStrings = AppUtils.appendAndBuild(new StringBuilder(), poem.author, ".gdb");
            Context contextM = M();
            // The database file name is the author plus ".gdb", the same naming the bio tab uses.
            ArrayList verses = new DatabaseHelper(1, contextM, strAppendTwoStrings).queryRows(numValueOf);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362420);
            Context contextM2 = M();
            // The adapter receives the same id, the database file name used for the query, and the
            // returned rows.
            recyclerView.setAdapter(new OptionAdapter(numValueOf.intValue(), contextM2, strAppendTwoStrings, verses));
            return inflate;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
