/*
 * Opens a bottom sheet of actions for a poem in VerseActivity. Before the sheet is shown, the
 * click builds one text from the title, the subtitle and the title of every Poem in items. That
 * text is stored in a Ref.ObjectRef held by both PoemShareCopyListener instances, so sharing and
 * copying use the same text. The other rows get listeners built from the poem id, database name,
 * poem, url or dialog. Every listener except the bookmark one receives the dialog.
 */
package app.elvivex.poem;

import android.view.View;
import android.widget.LinearLayout;

import actions.ActionClickListener;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;
import app.ui.bookmarks.BookmarkClickListener;
import app.calendar.DispatchClickListener;
import app.poem.Poem;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import text.AppendHelper;
import app.elvivex.poetphotos.DismissClickListener;
import app.tasks2.MultiClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PoemOptionsListener implements View.OnClickListener {
    public final String title;
    public final String subtitle;
    public final ArrayList items;
    public final VerseActivity activity;
    public final int poemId;
    public final String dbName;
    public final Poem item;
    public final String url;

    public PoemOptionsListener(String title, String subtitle, ArrayList items, VerseActivity activity, int poemId, String dbName, Poem item, String url) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.activity = activity;
        this.poemId = poemId;
        this.dbName = dbName;
        this.item = item;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        int i = VerseActivity.DEFAULT_INDEX;
        ArrayList list = this.items;
        Intrinsics.checkNotNullParameter(list, "$list");
        VerseActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String dbname = this.dbName;
        Intrinsics.checkNotNullParameter(dbname, "$dbname");
        Poem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // The holder is filled once here, and the listeners read element only when tapped, by
        // which time it holds the finished text.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        StringBuilder sb = new StringBuilder();
        sb.append(this.title);
        sb.append(" - ");
        // The text starts as title plus " - ". Each step passes the next part (the subtitle, then
        // each poem title in list order) and a newline character to AppendHelper.appendAndBuild.
        // The result of one step seeds a new StringBuilder for the next.
        objectRef.element = AppendHelper.appendAndBuild(sb, this.subtitle, '\n');
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // An empty items list leaves only the title and subtitle part.
            objectRef.element = AppendHelper.appendAndBuild(new StringBuilder().append((String) objectRef.element), ((Poem) iterator.next()).title, '\n');
        }
        BottomSheetDialog activityDialog = new BottomSheetDialog(this$0);
        activityDialog.setContentView(2131558471);
        // Every row looked up must exist in the layout just set. checkNotNull throws on a missing
        // id before the sheet is ever shown.
        View findViewById = activityDialog.findViewById(2131361978);
        Intrinsics.checkNotNull(findViewById);
        ((LinearLayout) findViewById).setOnClickListener(new BookmarkClickListener(this.poemId, dbname, this.subtitle, this$0));
        View findViewById2 = activityDialog.findViewById(2131361969);
        Intrinsics.checkNotNull(findViewById2);
        ((LinearLayout) findViewById2).setOnClickListener(new PoemShareCopyListener(this$0, objectRef, activityDialog, 0));
        View findViewById3 = activityDialog.findViewById(2131361938);
        Intrinsics.checkNotNull(findViewById3);
        ((LinearLayout) findViewById3).setOnClickListener(new PoemShareCopyListener(this$0, objectRef, activityDialog, 1));
        View findViewById4 = activityDialog.findViewById(2131361930);
        Intrinsics.checkNotNull(findViewById4);
        ((LinearLayout) findViewById4).setOnClickListener(new DispatchClickListener(this$0, this.poemId, dbname, item, activityDialog, 2));
        View findViewById5 = activityDialog.findViewById(2131361979);
        Intrinsics.checkNotNull(findViewById5);
        ((LinearLayout) findViewById5).setOnClickListener(new MultiClickListener(this.url, this$0, activityDialog, 6));
        View findViewById6 = activityDialog.findViewById(2131361952);
        Intrinsics.checkNotNull(findViewById6);
        ((LinearLayout) findViewById6).setOnClickListener(new ActionClickListener(this$0, 16, activityDialog));
        View findViewById7 = activityDialog.findViewById(2131361937);
        Intrinsics.checkNotNull(findViewById7);
        ((LinearLayout) findViewById7).setOnClickListener(new DismissClickListener(activityDialog, 1));
        activityDialog.show();
    }
}
