package app.tasks2;

import android.view.View;
import android.widget.ImageView;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;
import app.model.Bookmark;

import D7.h_2;
import D7.m_2;

/**
 * Toggles whether the wallpaper at this position is saved as a type 2004 bookmark, and swaps the
 * button icon to match.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final m_2 bookmark;
   public final WallActivity activity;
    public final int position;
    public final ImageView button;
    public final String copyright;
    public final String link;

    public BookmarkClickListener(m_2 bookmark, WallActivity activity, int position, ImageView button, String copyright, String link) {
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
      m_2 bookmarkRef = this.bookmark;
      h_2.f(bookmarkRef, "$bookmark");
      WallActivity owner = this.activity;
      h_2.f(owner, "this$0");
      ImageView favoriteButton = this.button;
      h_2.f(favoriteButton, "$materialButton");
      String photoCopyright = this.copyright;
      h_2.f(photoCopyright, "$copyright");
      String photoLink = this.link;
      h_2.f(photoLink, "$link");
      DatabaseHelper db = new DatabaseHelper(owner, 8);
      int itemPosition = this.position;
      // D gets the saved state from before the toggle, so after this click it holds the old value.
      bookmarkRef.D = db.hasBookmark(2004, itemPosition);
      // Toggles the saved state of this wallpaper.
      db = new DatabaseHelper(owner, 8);
      // The state is read again here instead of reusing D.
      boolean bookmarked = db.hasBookmark(2004, itemPosition);
      if (bookmarked) {
         db = new DatabaseHelper(owner, 8);
         db.deleteBookmark(2004, itemPosition);
         favoriteButton.setImageResource(2131231242);
      } else {
         Bookmark entry = new Bookmark();
         entry.copyright = photoCopyright;
         entry.link = photoLink;
          // Type 2004 must match the type used by hasBookmark and deleteBookmark, or the next
          // click would not find this entry.
          entry.type = 2004;
         entry.position = itemPosition;
         DatabaseHelper insertDb = new DatabaseHelper(owner, 8);
         insertDb.insertBookmark(entry);
         // The icon changes only after the insert call returns.
         favoriteButton.setImageResource(2131231240);
      }

   }
}
