/*
 * Handles clicks on a poet screen with one listener class whose behaviour is set by the mode given
 * at construction. Mode 0 shares the text through a send chooser. Mode 1 shows the text in a
 * bottom sheet whose button shares it. Mode 2 reopens the last saved verse of a database, and any
 * other value lists the bookmarked poems of that database. The mode-1 sheet wires its button to a
 * new mode-0 listener over the same text and activity, so the two modes chain.
 */
package app.elvivex.poetphotos;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.db.DatabaseHelper;
import app.poem.PoemDatabase;
import app.util2.AppUtils;
import app.ui.click.ItemAdapter;
import model.Bookmark;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class BioClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; 0, 1 and 2 have their own cases and every other value falls to
     * the bookmark list.
     */
    public final int mode;
    public final PoetActivity activity;
    /**
     * Holds bio text in modes 0 and 1 and a database file name in the other modes, used unchanged
     * in both roles.
     */
    public final String text;

    public BioClickListener(PoetActivity poetActivity, String str, int i) {
        this.mode = i;
        this.activity = poetActivity;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.text;
        PoetActivity poetActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i2 = PoetActivity.DEFAULT_INDEX;
                // These checks throw NullPointerException if the text or activity is null, before
                // any intent is built.
                Intrinsics.checkNotNullParameter(str, "$bio");
                Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                // The shared message is the text, then a fixed Persian promo line, then a download
                // link that ends in this app's own package name.
                String str2 = str + "\n\nاشعار پارسی رو در نرم افزار شاعرانه بخون\n\ndownload: https://play.google.com/store/apps/details?id=" + poetActivity.getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str2);
                intent.putExtra("android.intent.extra.SUBJECT", "");
                // createChooser makes the user pick a target app each time instead of using a
                // saved default.
                poetActivity.startActivity(Intent.createChooser(intent, "اشتراک گذاری"));
                break;
            case 1:
                int i3 = PoetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$bio");
                BottomSheetDialog activityDialog = new BottomSheetDialog(poetActivity);
                activityDialog.setContentView(2131558464);
                MaterialButton materialButton = (MaterialButton) activityDialog.findViewById(2131362463);
                TextView textView = (TextView) activityDialog.findViewById(2131362528);
                // findViewById on the dialog returns null if the inflated layout lacks the id, and
                // these checks turn that into an immediate NullPointerException.
                Intrinsics.checkNotNull(textView);
                textView.setText(str.concat("\n\nمنبع وبسایت گنجور"));
                Intrinsics.checkNotNull(materialButton);
                // The button shares the plain text, without the source suffix that was added only
                // to the shown copy.
                materialButton.setOnClickListener(new BioClickListener(str, poetActivity, 0));
                activityDialog.show();
                break;
            case 2:
                int i4 = PoetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(str, "$dbname");
                Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                // The key is per database, for example "history_verse_mirolia.gdb". -1 means no
                // verse was saved.
                int historyId = AppUtils.getPrefInt("history_verse_".concat(str), -1);
                if (historyId != -1) {
                    // A saved id opens VerseActivity, passing both the id and the database name as
                    // extras.
                    Intent intent2 = new Intent(poetActivity, VerseActivity.class);
                    intent2.putExtra("EXTRA_ID", historyId);
                    intent2.putExtra("dbname", str);
                    poetActivity.startActivity(intent2);
                } else {
                    // Toast length 0 is LENGTH_SHORT, and the message says the history is empty.
                    Toast.makeText(poetActivity, "تاریخچه خالی است", 0).show();
                }
                break;
            default:
                int i6 = PoetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$dbname");
                // Bookmarks are read for this database with the fixed subject 3011, and each
                // bookmark's type field is then used as a poem id in that same database.
                ArrayList bookmarks = new DatabaseHelper(poetActivity, 8).getBookmarksBySubject(str, 3011);
                ArrayList poems = new ArrayList<>();
                for (Bookmark bookmark : (ArrayList<Bookmark>) bookmarks) {
                    // A new PoemDatabase is opened for each bookmark, and the poems keep the
                    // bookmark order.
                    poems.add(new PoemDatabase(poetActivity, str).getPoem(bookmark.type));
                }
                // With no bookmarks the list is empty, so a toast is shown instead of an empty
                // sheet.
                if (!poems.isEmpty()) {
                    BottomSheetDialog listDialog = new BottomSheetDialog(poetActivity);
                    listDialog.setContentView(2131558468);
                    RecyclerView recyclerView = (RecyclerView) listDialog.findViewById(2131362423);
                    TextView titleView = (TextView) listDialog.findViewById(2131362573);
                    Intrinsics.checkNotNull(titleView);
                    titleView.setText("لیست من");
                    Intrinsics.checkNotNull(recyclerView);
                    // The adapter receives mode 0, the activity, the database name and the
                    // collected poems.
                    recyclerView.setAdapter(new ItemAdapter(0, poetActivity, str, poems));
                    listDialog.show();
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Toast.makeText(context, "لیست علاقمندی ها خالی است", 0).show();
                }
                break;
        }
    }

    /**
     * Works like the other constructor with the first two arguments swapped; both store the mode
     * as given, so the argument order does not change behaviour.
     */
    public BioClickListener(String str, PoetActivity poetActivity, int i) {
        this.mode = i;
        this.text = str;
        this.activity = poetActivity;
    }
}
