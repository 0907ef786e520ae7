/*
 * Handles clicks on the two Ganjor entry buttons, branching on type. One branch shows
 * PoetListFragment as a bottom sheet. The other looks up the poem id saved under the
 * "History_Poem" preference and checks that the poet's database file is on disk. It then either
 * opens PoetActivity for that poem or shows a short toast.
 */
package app.ui.poems;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;

import app.poem.Poem;

import app.util2.AppUtils;

import data.CursorUtil;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GanjorClickListener implements View.OnClickListener {
    // 0 opens the poet picker, any other value opens the poet stored in the history preference
    public final int type;
    public final GanjorActivity activity;

    public GanjorClickListener(GanjorActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final GanjorActivity activity = this.activity;
        switch (type) {
            case 0:
                final int i = GanjorActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Shown through the activity's fragment manager with an empty tag; the sheet loads
                // its own list when its view is created.
                new PoetListFragment().show(activity.getSupportFragmentManager(), "");
                return;
            default:
                final int i2 = GanjorActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no saved value the id defaults to 9. The loop below takes the first poem
                // whose catId equals it, and throws NoSuchElementException if none does.
                int prefInt = AppUtils.getPrefInt("History_Poem", 9);
                Iterator it = CursorUtil.getAllPoems(activity).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object next = it.next();
                    if (((Poem) next).catId == prefInt) {
                        String author = ((Poem) next).author;
                        Intrinsics.checkNotNull(author);
                        // For example, author "A" gives <dataDir>/databases/A.gdb. A null author
                        // fails checkNotNull before the path is built.
                        String str = activity.getDataDir() + "/databases/" + author + ".gdb";
                        if (new File(str).exists()) {
                            Intent intent = new Intent(activity, PoetActivity.class);
                            intent.putExtra("EXTRA_ID", ((Poem) next).catId);
                            activity.startActivity(intent);
                            return;
                        }
                        // Reached when the poem exists but its database file does not; duration 0
                        // is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, "تاریخچه خالی است", 0).show();
                        return;
                    }
                }
        }
    }
}
