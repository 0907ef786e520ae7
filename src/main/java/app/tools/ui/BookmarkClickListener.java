/*
 * Toggles a stored bookmark for one item on four detail screens and updates that screen's bookmark
 * icon. The mode picks the screen and the subject code. Each click checks the database through a
 * new DatabaseHelper, deletes the row if one exists or inserts a Bookmark built from title, itemId
 * and itemNumber, then sets one of two images on the host's binding. The host shares bookmarked as
 * a BooleanRef, so it sees the state found before each toggle. Rows written under code 3005 are
 * the ones BookmarkListFragment lists.
 */
package app.tools.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import app.tasks.DastanDetailBinding;

import app.db.DatabaseHelper;

import model.Bookmark;

import androidx.appcompat.app.AppCompatActivity;

import android.view.View;
import android.widget.ImageView;

import app.obbefen.persepoliscalendar.ui.tools.daroo.BimariDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosDetailActivity;

public final class BookmarkClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Shared with the host screen. Each click stores whether a bookmark existed before that click,
     * so true means the click has just removed it.
     */
    public final BooleanRef bookmarked;
    public final AppCompatActivity host;
    /**
     * Saved as the bookmark's type and used, together with itemNumber, as the lookup and delete
     * key.
     */
    public final int itemId;
    /**
     * Converted to text (12 becomes "12") for the bookmark's subject field and for every lookup
     * and delete.
     */
    public final int itemNumber;
    /**
     * Saved through String.valueOf, so a null title is stored as "null".
     */
    public final String title;

    public BookmarkClickListener(BooleanRef bookmarked, AppCompatActivity host, int itemId, int itemNumber, String title, int mode) {
        this.mode = mode;
        this.bookmarked = bookmarked;
        this.host = host;
        this.itemId = itemId;
        this.itemNumber = itemNumber;
        this.title = title;
    }

    /**
     * The four branches differ only in host class, subject code and icon view. Modes 0 and 1 both
     * use 3005, mode 2 uses 3004, and any other value uses 3002.
     */
    @Override
    public final void onClick(View view) {
        String title = this.title;
        int itemId = this.itemId;
        int itemNumber = this.itemNumber;
        AppCompatActivity hostActivity = this.host;
        BooleanRef bookmarkedRef = this.bookmarked;
        switch (this.mode) {
            case 0:
                int bimariState = BimariDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(bookmarkedRef, "$bookmarked");
                // The host must be the class that matches the mode; otherwise this cast throws
                // ClassCastException.
                BimariDetailActivity bimariDetailActivity = (BimariDetailActivity) hostActivity;
                Intrinsics.checkNotNullParameter(bimariDetailActivity, "this$0");
                // The database decides the toggle, not the icon: an existing row for subject 3005
                // with this itemId and itemNumber is deleted, and otherwise one is inserted. The
                // lookup result, taken before the change, is written to bookmarkedRef.element.
                boolean isBimariBookmarked = new DatabaseHelper(bimariDetailActivity, 8).hasBookmarkForSubject(3005, itemId, String.valueOf(itemNumber));
                bookmarkedRef.element = isBimariBookmarked;
                if (isBimariBookmarked) {
                    new DatabaseHelper(bimariDetailActivity, 8).deleteBookmarkForSubject(3005, itemId, String.valueOf(itemNumber));
                    // This check runs after the delete. A null binding therefore throws with the
                    // row already removed and the icon not yet changed.
                    DastanDetailBinding binding = bimariDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.actionView).setImageResource(2131231242);
                } else {
                    // The fields match the lookup key: model is the subject code, type is itemId,
                    // and subject is itemNumber as text. The next click will find this row and
                    // delete it.
                    Bookmark bookmark = new Bookmark();
                    bookmark.title = String.valueOf(title);
                    bookmark.subject = String.valueOf(itemNumber);
                    bookmark.model = 3005;
                    bookmark.type = itemId;
                    new DatabaseHelper(bimariDetailActivity, 8).insertBookmark(bookmark);
                    DastanDetailBinding binding = bimariDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.actionView).setImageResource(2131231240);
                }
                break;
            case 1:
                int darooState = DarooDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(bookmarkedRef, "$bookmarked");
                DarooDetailActivity darooDetailActivity = (DarooDetailActivity) hostActivity;
                Intrinsics.checkNotNullParameter(darooDetailActivity, "this$0");
                // Same toggle as mode 0 with the same code 3005. A Daroo item and a Bimari item
                // sharing itemId and itemNumber are therefore looked up and deleted with identical
                // arguments.
                boolean isDarooBookmarked = new DatabaseHelper(darooDetailActivity, 8).hasBookmarkForSubject(3005, itemId, String.valueOf(itemNumber));
                bookmarkedRef.element = isDarooBookmarked;
                if (isDarooBookmarked) {
                    new DatabaseHelper(darooDetailActivity, 8).deleteBookmarkForSubject(3005, itemId, String.valueOf(itemNumber));
                    DastanDetailBinding binding = darooDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.actionView).setImageResource(2131231242);
                } else {
                    Bookmark bookmark = new Bookmark();
                    bookmark.title = String.valueOf(title);
                    bookmark.subject = String.valueOf(itemNumber);
                    bookmark.model = 3005;
                    bookmark.type = itemId;
                    new DatabaseHelper(darooDetailActivity, 8).insertBookmark(bookmark);
                    DastanDetailBinding binding = darooDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.actionView).setImageResource(2131231240);
                }
                break;
            case 2:
                int dictionaryFlag = DictionaryDetailActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(bookmarkedRef, "$bookmarked");
                DictionaryDetailActivity dictionaryDetailActivity = (DictionaryDetailActivity) hostActivity;
                Intrinsics.checkNotNullParameter(dictionaryDetailActivity, "this$0");
                // Example: itemId 7 and itemNumber 12 with no row yet. The lookup gives false, so
                // bookmarkedRef.element becomes false, a Bookmark with model 3004, type 7 and
                // subject "12" is inserted, and the icon is set to 2131231240. A second click
                // finds that row, deletes it and sets 2131231242.
                boolean isDictionaryBookmarked = new DatabaseHelper(dictionaryDetailActivity, 8).hasBookmarkForSubject(3004, itemId, String.valueOf(itemNumber));
                bookmarkedRef.element = isDictionaryBookmarked;
                if (isDictionaryBookmarked) {
                    new DatabaseHelper(dictionaryDetailActivity, 8).deleteBookmarkForSubject(3004, itemId, String.valueOf(itemNumber));
                    // The dictionary screen's binding holds the icon in actionButton rather than
                    // actionView.
                    app.obbefen.persepoliscalendar.databinding.ActivityDictionaryDetailBinding binding = dictionaryDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.actionButton).setImageResource(2131231242);
                } else {
                    Bookmark bookmark = new Bookmark();
                    bookmark.title = String.valueOf(title);
                    bookmark.subject = String.valueOf(itemNumber);
                    bookmark.model = 3004;
                    bookmark.type = itemId;
                    new DatabaseHelper(dictionaryDetailActivity, 8).insertBookmark(bookmark);
                    app.obbefen.persepoliscalendar.databinding.ActivityDictionaryDetailBinding binding = dictionaryDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.actionButton).setImageResource(2131231240);
                }
                break;
            default:
                // Any mode other than 0, 1 or 2 ends up here. It treats the host as a
                // QamoosDetailActivity, uses code 3002, and sets the image on the binding's
                // bookmark view.
                int qamoosId = QamoosDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(bookmarkedRef, "$bookmarked");
                QamoosDetailActivity qamoosDetailActivity = (QamoosDetailActivity) hostActivity;
                Intrinsics.checkNotNullParameter(qamoosDetailActivity, "this$0");
                boolean isQamoosBookmarked = new DatabaseHelper(qamoosDetailActivity, 8).hasBookmarkForSubject(3002, itemId, String.valueOf(itemNumber));
                bookmarkedRef.element = isQamoosBookmarked;
                if (isQamoosBookmarked) {
                    new DatabaseHelper(qamoosDetailActivity, 8).deleteBookmarkForSubject(3002, itemId, String.valueOf(itemNumber));
                    app.obbefen.persepoliscalendar.databinding.ActivityQamoosDetailBinding binding = qamoosDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.bookmark).setImageResource(2131231242);
                } else {
                    Bookmark bookmark = new Bookmark();
                    bookmark.title = String.valueOf(title);
                    bookmark.subject = String.valueOf(itemNumber);
                    bookmark.model = 3002;
                    bookmark.type = itemId;
                    new DatabaseHelper(qamoosDetailActivity, 8).insertBookmark(bookmark);
                    app.obbefen.persepoliscalendar.databinding.ActivityQamoosDetailBinding binding = qamoosDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.bookmark).setImageResource(2131231240);
                }
                break;
        }
    }
}
