/*
 * Handles clicks on bookmark toggle buttons and on a verse entry across several content screens.
 * For each toggle kind it asks a new DatabaseHelper whether a bookmark exists for a fixed model
 * code, the item id and a subject string. It writes that answer into the shared BooleanRef, then
 * deletes or inserts the bookmark and swaps the button icon to match. Kind 2 touches no database
 * and opens a PoemSectionFragment instead. The VerseActivity constructor sets kind to 2, and the
 * other constructor takes kind from its last argument.
 */
package app.ui.bookmarks;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import layouts.ActivityBinding;
import summary.SummaryBinding;
import app.tasks.DastanDetailBinding;
import model.Bookmark;
import app.db.DatabaseHelper;
import app.poem.Poem;
import app.elvivex.poem.PoemSectionFragment;
import mirolia.MiroliaPoem;
import androidx.appcompat.app.AppCompatActivity;
import app.obbefen.persepoliscalendar.ui.tools.dastan.DastanDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.roman.RomanDetailActivity;
import library.Book;

import com.google.android.gms.internal.ads.Ui;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.Serializable;

import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * One listener shared by several screens. The kind field picks the branch, and the branch decides
 * how item, activity and extra are cast: 0 dastan, 1 poet, 2 poem section, 3 mirolia, any other
 * value roman. If kind does not match the real types, the click throws ClassCastException.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the source of the bookmark title (a String for dastan, a Poem, a MiroliaPoem or a
     * Book), and for kind 2 the database name.
     */
    public final Object item;
    public final AppCompatActivity activity;
    /**
     * The id that the toggle kinds look up, delete and store as Bookmark.type; for kind 2 it is
     * the EXTRA_ID argument.
     */
    public final int itemId;
    /**
     * A BooleanRef for the toggle kinds, which the click overwrites; for kind 2 the title string.
     */
    public final Serializable extra;

    /**
     * Builds the kind 2 listener: str becomes item (the database name) and str2 becomes extra (the
     * title name).
     */
    public BookmarkClickListener(int i, String str, String str2, VerseActivity verseActivity) {
        this.kind = 2;
        this.itemId = i;
        this.item = str;
        this.extra = str2;
        this.activity = verseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = this.itemId;
                Object obj = this.item;
                DastanDetailActivity dastanDetailActivity = (DastanDetailActivity) this.activity;
                BooleanRef booleanRef = (BooleanRef) this.extra;
                int i2 = DastanDetailActivity.DEFAULT_INDEX;
                // Each database step opens its own helper. The lookup key is the triple (3007, id,
                // "dastan"), and the delete call uses the same triple so that it removes exactly
                // the row it found.
                DatabaseHelper databaseHelper = new DatabaseHelper(dastanDetailActivity, 8);
                boolean hasBookmarkForSubject = databaseHelper.hasBookmarkForSubject(3007, i, "dastan");
                // The flag keeps the state found before the toggle, so after a click it is true
                // when the bookmark was just removed and false when one was just added.
                booleanRef.element = hasBookmarkForSubject;
                if (hasBookmarkForSubject) {
                    new DatabaseHelper(dastanDetailActivity, 8).deleteBookmarkForSubject(3007, i, "dastan");
                    // The removal branch sets icon resource 2131231242 and the insert branch sets
                    // 2131231240; every toggle kind uses this same pair, so the icon tracks the
                    // new state.
                    app.obbefen.persepoliscalendar.databinding.ActivityDastanDetailBinding dastanDetailBinding = dastanDetailActivity.binding;
                    ((ImageView) dastanDetailBinding.bookmarkButton).setImageResource(2131231242);
                } else {
                    Bookmark bookmark = new Bookmark();
                    String str = (String) obj;
                    // String.valueOf turns a null title into the text "null" instead of throwing.
                    bookmark.title = String.valueOf(str);
                    bookmark.subject = "dastan";
                    // The model and type set here must match the values queried above, or the next
                    // click would not find the row and would insert a duplicate.
                    bookmark.model = 3007;
                    bookmark.type = i;
                    new DatabaseHelper(dastanDetailActivity, 8).insertBookmark(bookmark);
                    app.obbefen.persepoliscalendar.databinding.ActivityDastanDetailBinding dastanDetailBinding2 = dastanDetailActivity.binding;
                    ((ImageView) dastanDetailBinding2.bookmarkButton).setImageResource(2131231240);
                }
                return;
            case 1:
                int i3 = this.itemId;
                // A Poem is expected here; its title field, possibly null, becomes the bookmark
                // title.
                Poem poem = (Poem) this.item;
                PoetActivity poetActivity = (PoetActivity) this.activity;
                BooleanRef booleanRef2 = (BooleanRef) this.extra;
                int i4 = PoetActivity.DEFAULT_INDEX;
                DatabaseHelper databaseHelper2 = new DatabaseHelper(poetActivity, 8);
                // Poet bookmarks use model code 3011 with subject "poet"; the icon is set on a
                // MaterialButton through setIconResource.
                boolean hasBookmarkForSubject2 = databaseHelper2.hasBookmarkForSubject(3011, i3, "poet");
                booleanRef2.element = hasBookmarkForSubject2;
                if (hasBookmarkForSubject2) {
                    new DatabaseHelper(poetActivity, 8).deleteBookmarkForSubject(3011, i3, "poet");
                    ActivityBinding activityBinding = poetActivity.binding;
                    ((MaterialButton) activityBinding.bookmarkButton).setIconResource(2131231242);
                } else {
                    Bookmark bookmark2 = new Bookmark();
                    bookmark2.title = poem.title;
                    bookmark2.model = 3011;
                    bookmark2.type = i3;
                    bookmark2.subject = "poet";
                    new DatabaseHelper(poetActivity, 8).insertBookmark(bookmark2);
                    ActivityBinding activityBinding2 = poetActivity.binding;
                    ((MaterialButton) activityBinding2.bookmarkButton).setIconResource(2131231240);
                }
                return;
            case 2:
                int i5 = this.itemId;
                String str2 = (String) this.item;
                String str3 = (String) this.extra;
                VerseActivity verseActivity2 = (VerseActivity) this.activity;
                int i6 = VerseActivity.DEFAULT_INDEX;
                // Packs the id, the database name from item and the title from extra into a Bundle
                // under the keys EXTRA_ID, dbname and titlename. It passes the Bundle to the
                // fragment and shows it with an empty tag through the activity's fragment manager.
                PoemSectionFragment poemSectionFragment = new PoemSectionFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_ID", i5);
                bundle.putString("dbname", str2);
                bundle.putString("titlename", str3);
                poemSectionFragment.Q(bundle);
                poemSectionFragment.show(verseActivity2.getSupportFragmentManager(), "");
                return;
            case 3:
                int i7 = this.itemId;
                BooleanRef booleanRef3 = (BooleanRef) this.extra;
                MiroliaDetailActivity miroliaDetailActivity = (MiroliaDetailActivity) this.activity;
                MiroliaPoem miroliaPoem = (MiroliaPoem) this.item;
                int i8 = MiroliaDetailActivity.DEFAULT_POEM_ID;
                DatabaseHelper databaseHelper3 = new DatabaseHelper(miroliaDetailActivity, 8);
                // Mirolia bookmarks use model code 3009 with subject "mirolia"; the icon is on an
                // ExtendedFloatingActionButton.
                boolean hasBookmarkForSubject3 = databaseHelper3.hasBookmarkForSubject(3009, i7, "mirolia");
                booleanRef3.element = hasBookmarkForSubject3;
                if (hasBookmarkForSubject3) {
                    new DatabaseHelper(miroliaDetailActivity, 8).deleteBookmarkForSubject(3009, i7, "mirolia");
                    SummaryBinding summaryBinding = miroliaDetailActivity.binding;
                    ((ExtendedFloatingActionButton) summaryBinding.bookmarkButton).setIconResource(2131231242);
                } else {
                    Bookmark bookmark3 = new Bookmark();
                    // The title is the poem's id as text, not a name; for example id 42 gives the
                    // title "42".
                    bookmark3.title = String.valueOf(miroliaPoem.id);
                    bookmark3.subject = "mirolia";
                    bookmark3.model = 3009;
                    bookmark3.type = i7;
                    new DatabaseHelper(miroliaDetailActivity, 8).insertBookmark(bookmark3);
                    SummaryBinding summaryBinding2 = miroliaDetailActivity.binding;
                    ((ExtendedFloatingActionButton) summaryBinding2.bookmarkButton).setIconResource(2131231240);
                }
                return;
            default:
                int i9 = this.itemId;
                Book book = (Book) this.item;
                RomanDetailActivity romanDetailActivity = (RomanDetailActivity) this.activity;
                BooleanRef booleanRef4 = (BooleanRef) this.extra;
                int i10 = RomanDetailActivity.DEFAULT_INDEX;
                DatabaseHelper databaseHelper4 = new DatabaseHelper(romanDetailActivity, 8);
                // Roman bookmarks use model code 3008 with subject "roman", and the title comes
                // from Book.getTitle().
                boolean hasBookmarkForSubject4 = databaseHelper4.hasBookmarkForSubject(3008, i9, "roman");
                booleanRef4.element = hasBookmarkForSubject4;
                if (hasBookmarkForSubject4) {
                    new DatabaseHelper(romanDetailActivity, 8).deleteBookmarkForSubject(3008, i9, "roman");
                    Ui romanDetailBinding = romanDetailActivity.binding;
                    ((ImageButton) romanDetailBinding.a).setImageResource(2131231242);
                } else {
                    Bookmark bookmark4 = new Bookmark();
                    bookmark4.title = book.getTitle();
                    bookmark4.subject = "roman";
                    bookmark4.model = 3008;
                    bookmark4.type = i9;
                    new DatabaseHelper(romanDetailActivity, 8).insertBookmark(bookmark4);
                    Ui romanDetailBinding2 = romanDetailActivity.binding;
                    ((ImageButton) romanDetailBinding2.a).setImageResource(2131231240);
                }
                return;
        }
    }

    /**
     * Constructor for the toggle kinds: i2 becomes kind, and obj and appActivity must have the
     * types that kind's branch casts them to.
     */
    public BookmarkClickListener(BooleanRef booleanRef, AppCompatActivity appActivity, int i, Object obj, int i2) {
        this.kind = i2;
        this.extra = booleanRef;
        this.activity = appActivity;
        this.itemId = i;
        this.item = obj;
    }
}
