/*
 * Tests the combined lexicon tool, E1-E5, under Robolectric. open installs the tool's database,
 * opens the tile, types a query and idles so the results post back. A search lists its matches in
 * one tab per source. openIran reaches a detail page through the wiki tab, and the other tests
 * build on that page. bookmarks checks the table the same way as the dictionary test, but for
 * model 3003 with type 5 and subject "4".
 */
package app.obbefen.persepoliscalendar.ui.tools.evbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.ToolData;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppScreens;

/** The combined lexicon (tile "واژه‌نامه"): E1-E5. */
@RunWith(RobolectricTestRunner.class)
public class EvbetraJobsTest {
  /**
   * The full body expected on the detail page. The result list shows only a shortened form of it,
   * ending in "...".
   */
  private static final String WIKI = "ایران کشوری در غرب آسیا است.";

  private static EvbetraActivity open(String query) throws Exception {
    ToolData.install("evbetra");
    EvbetraActivity activity = (EvbetraActivity) AppScreens.openTool("واژه‌نامه");
    ((TextView) activity.findViewById(R.id.text_input)).setText(query);
    AppScreens.idle();
    return activity;
  }

  /** Opens the encyclopedia's "ایران" from tab ویکی. */
  private static EvbetraDetailActivity openIran() throws Exception {
    EvbetraActivity activity = open("ایر");
    AppScreens.tap(activity, "ویکی");
    // Taps from the found view's root, so the tap searches the whole window for the title.
    AppScreens.tap(ToolData.waitFor(activity.getWindow().getDecorView(), "ایران").getRootView(), "ایران");
    EvbetraDetailActivity detail = AppScreens.startNext(activity);
    // The body is compared after trimming the whitespace around it.
    assertEquals(WIKI, ((TextView) detail.findViewById(R.id.detail_text)).getText().toString().trim());
    return detail;
  }

  private static int bookmarks() {
    try (Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication(), 8).getReadableDatabase()
        .rawQuery("SELECT type, subject, title FROM bookmark WHERE model = 3003", null)) {
      // Returns the count when the first row has the expected type, subject and title, and the
      // negated count otherwise. So 1 is one correct row and 0 is none.
      return c.moveToFirst() && c.getInt(0) == 5 && "4".equals(c.getString(1)) && "ایران".equals(c.getString(2))
          ? c.getCount() : -c.getCount();
    }
  }

  @Test
  public void e1_aSearchListsEachSourceInItsTab() throws Exception {
    EvbetraActivity activity = open("ایر");
    View screen = activity.getWindow().getDecorView();
    // Waiting for the web result's text makes sure every source's results have been posted before
    // counting.
    ToolData.waitFor(screen, "ایران در وب فارسی.");
    List<String> all = AppScreens.texts(screen);
    // The title appears twice on the first tab.
    assertEquals(2, Collections.frequency(all, "ایران"));
    assertTrue(all.contains("ایران کشوری در غرب آسیا ا..."));
    AppScreens.tap(activity, "عمید");
    // This source has no match for the query, so its tab shows only the empty-list text.
    ToolData.waitFor(screen, activity.getString(R.string.empty_list));
    assertNull(AppScreens.find(screen, "ایران"));
    AppScreens.tap(activity, "ویکی");
    ToolData.waitFor(screen, "ایران کشوری در غرب آسیا ا...");
    // The wiki tab shows its own shortened entry but not the web source's text.
    assertNull(AppScreens.find(screen, "ایران در وب فارسی."));
  }

  @Test
  public void e2_anEntryOpensWithItsText() throws Exception {
    EvbetraDetailActivity detail = openIran();
    assertEquals("ایران", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
  }

  @Test
  public void e3_anEntryIsSharedWithoutMarkup() throws Exception {
    EvbetraDetailActivity detail = openIran();
    detail.findViewById(R.id.detail_share).performClick();
    AppScreens.tap(ToolData.dialog(), detail.getString(R.string.dialog_share));
    Intent send = ToolData.nextStarted(detail, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
    // The shared text is the title, a blank line, then the plain body.
    assertEquals("ایران\n\n" + WIKI, send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void e4_theBookmarkTogglesARow() throws Exception {
    EvbetraDetailActivity detail = openIran();
    detail.findViewById(R.id.detail_bookmark).performClick();
    assertEquals(1, bookmarks());
    detail.findViewById(R.id.detail_bookmark).performClick();
    assertEquals(0, bookmarks());
  }

  @Test
  public void e5_theBookmarksListReopensAnEntryStillBookmarked() throws Exception {
    openIran().findViewById(R.id.detail_bookmark).performClick();
    // An empty query is enough to reach the bookmarks button.
    EvbetraActivity activity = open("");
    AppScreens.tap(activity, activity.getString(R.string.bookmarks_title));
    View list = ToolData.dialog();
    assertTrue(AppScreens.texts(list).containsAll(List.of("ایران", "ویکی پدیا")));
    AppScreens.tap(list, "ایران");
    EvbetraDetailActivity detail = AppScreens.startNext(activity);
    assertEquals(WIKI, ((TextView) detail.findViewById(R.id.detail_text)).getText().toString().trim());
    // One click removes the row, which proves the reopened entry was still bookmarked.
    detail.findViewById(R.id.detail_bookmark).performClick();
    assertEquals(0, bookmarks());
  }
}
