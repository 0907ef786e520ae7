/*
 * Toggles whether one wallpaper position is saved as a bookmark and swaps the button icon to
 * match. Before toggling, it writes the current saved state into the shared BooleanRef. After a
 * click, that ref therefore holds the state from before the click. Every database step opens its
 * own DatabaseHelper on the activity, with the same second argument.
 */
package app.tasks2;

import android.view.View;
import android.widget.ImageView;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;
import model.Bookmark;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Shared mutable flag from the creator; written on each click, never read here.
     */
    public final BooleanRef bookmark;
   public final WallActivity activity;
    /**
     * Lookup key paired with the constant 2004 in every hasBookmark, deleteBookmark and insert
     * call.
     */
    public final int position;
    public final ImageView button;
    public final String copyright;
    public final String link;

    public BookmarkClickListener(BooleanRef bookmark, WallActivity activity, int position, ImageView button, String copyright, String link) {
      this.bookmark = bookmark;
      this.activity = activity;
      this.position = position;
      this.button = button;
      this.copyright = copyright;
      this.link = link;
   }

   @Override
   public final void onClick(View view) {
      int defaultPosition = WallActivity.DEFAULT_POSITION;
      BooleanRef bookmarkRef = this.bookmark;
      Intrinsics.checkNotNullParameter(bookmarkRef, "$bookmark");
      WallActivity owner = this.activity;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      ImageView favoriteButton = this.button;
      Intrinsics.checkNotNullParameter(favoriteButton, "$materialButton");
      String photoCopyright = this.copyright;
      Intrinsics.checkNotNullParameter(photoCopyright, "$copyright");
      String photoLink = this.link;
      Intrinsics.checkNotNullParameter(photoLink, "$link");
      DatabaseHelper db = new DatabaseHelper(owner, 8);
      int itemPosition = this.position;
      // Records the pre-toggle state. If position is saved, the ref becomes true, and the branch
      // below then deletes it.
      bookmarkRef.element = db.hasBookmark(2004, itemPosition);
      // Toggles the saved state of this wallpaper.
      db = new DatabaseHelper(owner, 8);
      // The state is read a second time, not reused from the ref; this second reading decides the
      // branch.
      boolean bookmarked = db.hasBookmark(2004, itemPosition);
      if (bookmarked) {
         db = new DatabaseHelper(owner, 8);
         db.deleteBookmark(2004, itemPosition);
         // Icon set after removal; the other branch sets a different resource after insertion.
         favoriteButton.setImageResource(2131231242);
      } else {
         Bookmark entry = new Bookmark();
         entry.title = photoCopyright;
         entry.more = photoLink;
          entry.model = 2004;
         entry.type = itemPosition;
         DatabaseHelper insertDb = new DatabaseHelper(owner, 8);
         insertDb.insertBookmark(entry);
         favoriteButton.setImageResource(2131231240);
      }

   }
}
