/*
 * Tests the dictionary tool under Robolectric. It covers the download offered on the first open
 * from the tools tab, the offline case, and lookups D1-D6 over a database that ToolData.install
 * unpacks before the tool opens. Searches post their results back, so tests wait with
 * ToolData.waitFor instead of asserting straight after typing. Bookmark tests read the bookmark
 * table directly to check what a click wrote or removed.
 */
package app.obbefen.persepoliscalendar.ui.tools.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

/** The dictionary tool (tile "دیکشنری"): first-open download (T) and D1-D6. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryJobsTest {
  /**
   * Label of the tools tab tile, used both to tap it on the main screen and to open the tool
   * through AppScreens.openTool.
   */
  private static final String TILE = "دیکشنری";

  /**
   * Gives the active network the internet capability on the shadow ConnectivityManager. Without
   * it, tapping the tile only shows the no-internet toast, as withoutNetworkTheTileOnlySaysSo
   * checks.
   */
  static void networkOn() {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  /**
   * Installs the database before the tile opens the tool. Without it, the tile offers the download
   * instead, as the first test shows.
   */
  private static DictionaryActivity open() throws Exception {
    ToolData.install("dictionary");
    return (DictionaryActivity) AppScreens.openTool(TILE);
  }

  /**
   * Idles after setting the text so that the search started by the change can post its results.
   */
  private static void type(DictionaryActivity activity, String text) {
    ((TextView) activity.findViewById(R.id.text_input)).setText(text);
    AppScreens.idle();
  }

  /**
   * Types the prefix "app", waits for the "apple" row and taps it, then starts the detail activity
   * and waits until the meaning shows.
   */
  private static DictionaryDetailActivity openApple() throws Exception {
    DictionaryActivity activity = open();
    type(activity, "app");
    AppScreens.tap(ToolData.waitFor(activity.getWindow().getDecorView(), "apple"), "apple");
    DictionaryDetailActivity detail = AppScreens.startNext(activity);
    ToolData.waitFor(detail.getWindow().getDecorView(), "سیب");
    return detail;
  }

  /**
   * Counts the bookmark rows with model 3004. It returns the count when the first row has type 42,
   * subject "0" and title "apple", and the negated count otherwise. So 1 means one correct row, 0
   * means no rows, and a negative number flags rows with other fields.
   */
  private static int bookmarks() {
    try (Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication(), 8).getReadableDatabase()
        .rawQuery("SELECT type, subject, title FROM bookmark WHERE model = 3004", null)) {
      return c.moveToFirst() && c.getInt(0) == 42 && "0".equals(c.getString(1)) && "apple".equals(c.getString(2))
          ? c.getCount() : -c.getCount();
    }
  }

  @Test
  public void firstOpenDownloadsTheDatabaseThenTheTileOpensTheTool() {
    // Networking must be on before the tap, or no download offer appears.
    networkOn();
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main = AppScreens.startMain();
    AppScreens.showTab(main, R.id.navigation_tools);
    AppScreens.tap(main, TILE);
    View offer = ToolData.dialog();
    assertTrue(AppScreens.texts(offer).get(0).startsWith("فرهنگ لغت انگلیسی، فارسی و عربی"));
    AppScreens.tap(offer, app.getString(R.string.download_label));

    File db = app.getDatabasePath("dictionary.db");
    // Idles up to 30 times. It stops early once the database file exists and the latest dialog has
    // closed.
    for (int i = 0; i < 30 && (!db.exists() || ShadowDialog.getLatestDialog().isShowing()); i++) {
      AppScreens.idle();
    }
    assertTrue(db.exists());
    // After unpacking, only the .db remains and the downloaded zip is gone.
    assertFalse(app.getDatabasePath("dictionary.zip").exists());
    // The database is now present, so the same tile starts the tool instead of offering a
    // download.
    AppScreens.tap(main, TILE);
    DictionaryActivity tool = AppScreens.startNext(main);
    ToolData.waitFor(tool.getWindow().getDecorView(), "apple");
  }

  @Test
  public void withoutNetworkTheTileOnlySaysSo() {
    MainActivity main = AppScreens.startMain();
    AppScreens.showTab(main, R.id.navigation_tools);
    AppScreens.tap(main, TILE);
    assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    // A null action makes nextStarted look for an intent naming an activity, and none was started.
    assertNull(ToolData.nextStarted(main, null));
  }

  @Test
  public void d1_aWordIsLookedUpByItsBeginningInEachDirection() throws Exception {
    DictionaryActivity activity = open();
    View screen = activity.getWindow().getDecorView();
    type(activity, "app");
    // The prefix "app" lists "apply", while a word with another beginning such as "book" is
    // absent.
    ToolData.waitFor(screen, "apply");
    assertNull(AppScreens.find(screen, "book"));
    type(activity, "zzzq");
    // A prefix with no match shows the empty-list text and no earlier result.
    ToolData.waitFor(screen, activity.getString(R.string.empty_list));
    assertNull(AppScreens.find(screen, "apple"));
    // Switching the direction tab makes the same search box look up Persian-to-Arabic entries.
    AppScreens.tap(activity, "فارسی به عربی");
    type(activity, "علی");
    ToolData.waitFor(screen, "علي");
  }

  @Test
  public void d2_aWordOpensWithItsMeaning() throws Exception {
    DictionaryDetailActivity detail = openApple();
    assertEquals("apple", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
    assertEquals("سیب", ((TextView) detail.findViewById(R.id.detail_text)).getText().toString());
  }

  @Test
  public void d3_aWordIsShared() throws Exception {
    DictionaryDetailActivity detail = openApple();
    detail.findViewById(R.id.detail_share).performClick();
    AppScreens.tap(ToolData.dialog(), detail.getString(R.string.dialog_share));
    // Sharing goes through a chooser. The SEND intent inside it carries the word and its meaning
    // joined by a newline.
    Intent chooser = ToolData.nextStarted(detail, Intent.ACTION_CHOOSER);
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("apple\nسیب", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void d4_theBookmarkTogglesARow() throws Exception {
    DictionaryDetailActivity detail = openApple();
    detail.findViewById(R.id.detail_bookmark).performClick();
    assertEquals(1, bookmarks());
    // A second click on the same button removes the row that the first click wrote.
    detail.findViewById(R.id.detail_bookmark).performClick();
    assertEquals(0, bookmarks());
  }

  @Test
  public void d5_theBookmarksListReopensAWord() throws Exception {
    openApple().findViewById(R.id.detail_bookmark).performClick();
    DictionaryActivity activity = open();
    AppScreens.tap(activity, activity.getString(R.string.bookmarks_title));
    View list = ToolData.dialog();
    // The bookmarks dialog shows the word, its direction label and "a" for the entry.
    assertTrue(AppScreens.texts(list).containsAll(java.util.List.of("apple", "انگلیسی به فارسی", "a")));
    AppScreens.tap(list, "apple");
    DictionaryDetailActivity detail = AppScreens.startNext(activity);
    ToolData.waitFor(detail.getWindow().getDecorView(), "سیب");
  }

  @Test
  public void d6_theResultsPageShowsSearchTips() throws Exception {
    DictionaryActivity activity = open();
    AppScreens.tap(ToolData.waitFor(activity.getWindow().getDecorView(), "راهنمای جستجو"), "راهنمای جستجو");
    // The tips text is the second text in the dialog, after its first view.
    assertTrue(AppScreens.texts(ToolData.dialog()).get(1).startsWith("- دقت: لطفا در املای کلمات دقیق باشید"));
  }
}
