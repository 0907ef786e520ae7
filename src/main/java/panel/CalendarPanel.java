package panel;

import model.BookmarkItem;

/**
 * A panel listing plan tasks (BookmarkItem rows) that reports a tapped task to its callback
 * (app.calendar.picker.MultiClickListener kind 23). Nothing in the tree builds one yet.
 */
public class CalendarPanel {
    /** Told about a tapped task; null means taps do nothing. */
    public ItemCallback callback;

    public interface ItemCallback {
        void onItemClick(BookmarkItem item);
    }
}
