/*
 * Tests the lexicon tool opened from its "قاموس" tile, after ToolData.install("qamoos") places its
 * data. open() types a query into text_input and idles; results are awaited with ToolData.waitFor
 * before anything is tapped. The tests cover switching lexicon tabs, opening an entry, the
 * bookmark row an entry writes and reopening an entry from the bookmarks dialog.
 */
package app.obbefen.persepoliscalendar.ui.tools.qamoos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.ToolData;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppScreens;

/** The Persian lexicons (tile "قاموس"): Q1-Q4. */
@RunWith(RobolectricTestRunner.class)
public class QamoosJobsTest {

  private static QamoosActivity open(String query) throws Exception {
    // The tool's data must be in place before the tile is tapped.
    ToolData.install("qamoos");
    QamoosActivity activity = (QamoosActivity) AppScreens.openTool("قاموس");
    ((TextView) activity.findViewById(R.id.text_input)).setText(query);
    AppScreens.idle();
    return activity;
  }

  private static QamoosDetailActivity openWater() throws Exception {
    QamoosActivity activity = open("آ");
    // Waits until "آباد" is listed, so the list for "آ" has loaded before "آب" is tapped.
    ToolData.waitFor(activity.getWindow().getDecorView(), "آباد");
    AppScreens.tap(activity, "آب");
    QamoosDetailActivity detail = AppScreens.startNext(activity);
    // The detail screen is ready once its body text shows.
    ToolData.waitFor(detail.getWindow().getDecorView(), "آب: مایعی روشن و بی‌رنگ.");
    return detail;
  }

  @Test
  public void q1_aWordIsLookedUpInEachLexicon() throws Exception {
    QamoosActivity activity = open("آ");
    View screen = activity.getWindow().getDecorView();
    ToolData.waitFor(screen, "آباد");
    AppScreens.tap(activity, "معین");
    // After switching tabs the list holds "آب" once and neither other word.
    ToolData.waitFor(screen, "لغت‌نامه معین");
    assertEquals(1, java.util.Collections.frequency(AppScreens.texts(screen), "آب"));
    assertNull(AppScreens.find(screen, "آباد"));
    assertNull(AppScreens.find(screen, "باران"));
  }

  @Test
  public void q2_anEntryOpensWithItsText() throws Exception {
    QamoosDetailActivity detail = openWater();
    assertEquals("آب", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
  }

  @Test
  public void q3_theBookmarkKeepsTheLexiconTab() throws Exception {
    openWater().findViewById(R.id.detail_bookmark).performClick();
    try (Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication(), 8).getReadableDatabase()
        .rawQuery("SELECT type, subject, title FROM bookmark WHERE model = 3002", null)) {
      assertEquals(1, c.getCount());
      c.moveToFirst();
      // The row stores type 7 and the tab as the subject string "0".
      assertEquals(7, c.getInt(0));
      assertEquals("0", c.getString(1));
      assertEquals("آب", c.getString(2));
    }
  }

  @Test
  public void q4_theBookmarksListReopensAnEntry() throws Exception {
    openWater().findViewById(R.id.detail_bookmark).performClick();
    // An empty query leaves the bookmarks entry reachable without a result list.
    QamoosActivity activity = open("");
    AppScreens.tap(activity, activity.getString(R.string.bookmarks_title));
    View list = ToolData.dialog();
    // The bookmarks dialog shows the entry with its lexicon's name.
    assertTrue(AppScreens.texts(list).containsAll(List.of("آب", "لغت‌نامه دهخدا")));
    AppScreens.tap(list, "آب");
    QamoosDetailActivity detail = AppScreens.startNext(activity);
    ToolData.waitFor(detail.getWindow().getDecorView(), "آب: مایعی روشن و بی‌رنگ.");
  }
}
