/*
 * Exercises the bookmark calls of DatabaseHelper against a Robolectric application. Rows are
 * inserted for three tools. Presence checks, a per-tool query and a delete then confirm that
 * model, type and subject together pick out a row.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;

import model.Bookmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tools' bookmark keys in calendar.db: model = the tool, type = the item's id, subject = the item's sub-key
 * (a dictionary direction, a lexicon tab); one tool's rows never answer for another's.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkStoreTest {

  private static Bookmark bookmark(int model, int type, String subject, String title) {
    Bookmark b = new Bookmark();
    b.model = model;
    b.type = type;
    b.subject = subject;
    b.title = title;
    return b;
  }

  @Test
  public void bookmarksAreKeyedByToolItemAndSubKey() {
    Application app = RuntimeEnvironment.getApplication();
    DatabaseHelper store = new DatabaseHelper(app, 8);
    store.insertBookmark(bookmark(3004, 42, "0", "apple"));
    store.insertBookmark(bookmark(3002, 42, "0", "آب"));
    // This tool's row is stored with a null subject and is checked with hasBookmark, which takes
    // no subject.
    store.insertBookmark(bookmark(3006, 7, null, "سعدی"));

    assertTrue(store.hasBookmarkForSubject(3004, 42, "0"));
    assertFalse(store.hasBookmarkForSubject(3004, 42, "1"));
    assertTrue(store.hasBookmark(3006, 7));
    assertFalse(store.hasBookmark(3006, 42));

    // Tools 3004 and 3002 each have a row with type 42 and subject "0", so a single result proves
    // that queryRows filters by model.
    ArrayList rows = store.queryRows(3004);
    assertEquals(1, rows.size());
    Bookmark row = (Bookmark) rows.get(0);
    assertEquals(42, row.type);
    assertEquals("0", row.subject);
    assertEquals("apple", row.title);

    // Deleting tool 3004's row leaves tool 3002's row with the same type and subject in place.
    store.deleteBookmarkForSubject(3004, 42, "0");
    assertFalse(store.hasBookmarkForSubject(3004, 42, "0"));
    assertTrue(store.hasBookmarkForSubject(3002, 42, "0"));
  }
}
