/*
 * Drives the Hafez ghazal tool from its tools-tab tile under Robolectric: one test downloads the
 * database through the tile, and every other test first copies the database from the served zip,
 * then checks the lists, the omen, search, the detail screen, sharing, bookmarks and resuming.
 * Before each test a symbolic link makes /data/data/PKG/databases point at the databases folder
 * Robolectric really uses, so the tile's existence check sees the copied file, and after each test
 * the link is removed. started() and startDetail() take the next intent from the application's
 * started-activity queue and build the detail screen from it, which is why tests clear that queue
 * just before the tap that should open a ghazal. rows() reads the texts of one pager page, found
 * by fragment class and its "position" argument.
 */
package app.obbefen.persepoliscalendar.ui.tools.mirolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import app.util2.AppUtils;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

/**
 * Mirolia (ghazals of Hafez), from the tools tab: the database's first download (job T), the lists,
 * the omen, search, reading and stepping, share, bookmarks and resuming the last ghazal read. The
 * served mirolia.zip holds ghazals 1-3 ("غزل شماره ۱".."۳").
 */
@RunWith(RobolectricTestRunner.class)
public class MiroliaJobsTest {
  /**
   * Label of the tile that opens this tool; open() and the download test both reach the tool by
   * tapping it.
   */
  static final String TILE = "تعبیر خواب";
  private final Context app = RuntimeEnvironment.getApplication();
  /**
   * Symbolic link created in linkDatabases() before each test and deleted in unlink() after it.
   */
  private File link;

  /** As on a device, /data/data/PKG/databases (the path the tile checks) is the app's databases folder. */
  @Before
  public void linkDatabases() throws Exception {
    // The parent of the database file's path is the folder the app opens databases from; mkdirs is
    // needed because nothing has created it yet in a fresh run.
    File dir = app.getDatabasePath("mirolia.db").getParentFile();
    dir.mkdirs();
    link = new File("/data/data/" + app.getPackageName() + "/databases");
    link.getParentFile().mkdirs();
    // If a real directory sits where the link goes, createSymbolicLink would throw
    // FileAlreadyExistsException, so the tree is removed first; sorting paths in reverse puts
    // children before their parents, so each directory is already empty when it is deleted.
    if (link.isDirectory() && !Files.isSymbolicLink(link.toPath())) {
      try (java.util.stream.Stream<java.nio.file.Path> left = Files.walk(link.toPath())) {
        left.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
      }
    }
    // Deleting a symbolic link removes only the link, never the folder it points to.
    Files.deleteIfExists(link.toPath());
    Files.createSymbolicLink(link.toPath(), dir.toPath());
  }

  @After
  public void unlink() throws Exception {
    // Only the link goes; the databases folder and the copied mirolia.db stay where Robolectric
    // keeps them.
    Files.deleteIfExists(link.toPath());
  }

  /** Places the served database as if downloaded before, then opens the tool from its tile. */
  private Activity open() throws Exception {
    // Relative path, resolved against the working directory the tests run in.
    File zip = new File("stubs/server/dl.calendar-files.example/file/persepolis/database/mirolia.zip");
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
      // Moves to the zip's first entry, so only that entry's bytes are written as mirolia.db;
      // Files.copy without options throws if the target already exists, so this runs once per
      // test.
      in.getNextEntry();
      Files.copy(in, app.getDatabasePath("mirolia.db").toPath());
    }
    return AppScreens.openTool(TILE);
  }

  /**
   * Depth-first, parent before children: returns the first view of cls that is shown (itself and
   * all ancestors visible), or null when none is found.
   */
  private static <T extends View> T first(View root, Class<T> cls) {
    if (cls.isInstance(root) && root.isShown()) {
      return cls.cast(root);
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = first(((ViewGroup) root).getChildAt(i), cls);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void firstOpenDownloadsTheDatabase() throws Exception {
    // With no network capability set, the first tap is refused with the no-connection toast.
    MainActivity main = AppScreens.startMain();
    AppScreens.showTab(main, R.id.navigation_tools);
    AppScreens.tap(main, TILE);
    assertEquals("اتصال اینترنت برقرار نیست", ShadowToast.getTextOfLatestToast());

    // Gives the active network the INTERNET capability so the second tap passes the connectivity
    // check.
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    AppScreens.tap(main, TILE);
    // The offer dialog's first text begins with the tool's title; its negative button is the one
    // that leads to the download dialog here.
    AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(AppScreens.texts(offer.getWindow().getDecorView()).get(0).startsWith("غزلیات حافظ"));
    offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    Dialog download = ShadowDialog.getLatestDialog();
    // Polls at most 100 times, 50 ms apart (about 5 seconds), idling the main looper between
    // sleeps so the background download can post the callback that closes the dialog.
    for (int i = 0; i < 100 && download.isShowing(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertFalse(download.isShowing());
    assertTrue(app.getDatabasePath("mirolia.db").exists());

    // With mirolia.db now present, the same tap opens the tool instead of offering the download.
    AppScreens.tap(main, TILE);
    Activity mirolia = AppScreens.startNext(main);
    List<String> texts = AppScreens.texts(mirolia);
    // The full text list goes into the failure message, so a missing label can be seen at once.
    assertTrue(texts.toString(), texts.containsAll(List.of("غزلیات", "پیشنهادی", "فال‌حافظ", "جستجو", "غزل شماره ۱", "غزل شماره ۳")));
  }

  /** The intent the last action started (permission requests left aside). */
  private Intent started() {
    // Skips permission-request intents; returns null when the queue runs empty.
    Intent intent;
    do {
      intent = shadowOf((android.app.Application) app).getNextStartedActivity();
    } while (intent != null && intent.getAction() != null && intent.getAction().endsWith("REQUEST_PERMISSIONS"));
    return intent;
  }

  private Activity startDetail() {
    Intent intent = started();
    // A null intent here means the tap started nothing, and the call fails with a
    // NullPointerException.
    assertEquals(MiroliaDetailActivity.class.getName(), intent.getComponent().getClassName());
    // Building from the started intent passes its extras, such as EXTRA_id, to the detail screen.
    return org.robolectric.Robolectric.buildActivity(MiroliaDetailActivity.class, intent).setup().get();
  }

  /**
   * Fragments without arguments count as position 0; throws AssertionError when no fragment of
   * that class has the position.
   */
  private static List<String> rows(Activity activity, Class<?> page, int position) {
    for (androidx.fragment.app.Fragment f : ((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
      if (page.isInstance(f) && (f.getArguments() == null ? 0 : f.getArguments().getInt("position")) == position) {
        return AppScreens.texts(f.getView());
      }
    }
    throw new AssertionError("no page " + page + " " + position);
  }

  @Test
  public void listsAllGhazalsInOrderAndSuggestsThemShuffled() throws Exception {
    Activity mirolia = open();
    // Page 0 lists ghazals in number order.
    assertEquals(List.of("غزل شماره ۱", "غزل شماره ۲", "غزل شماره ۳"), rows(mirolia, app.mirolia.MiroliaRandomListFragment.class, 0));
    AppScreens.tap(mirolia, "پیشنهادی");
    List<String> suggested = rows(mirolia, app.mirolia.MiroliaRandomListFragment.class, 1);
    // The suggested page is shuffled, so only its size and its set of titles are checked, never
    // its order.
    assertEquals(3, suggested.size());
    assertTrue(suggested.containsAll(List.of("غزل شماره ۱", "غزل شماره ۲", "غزل شماره ۳")));
  }

  @Test
  public void omenOpensAGhazal() throws Exception {
    Activity mirolia = open();
    AppScreens.tap(mirolia, "فال‌حافظ");
    View button = mirolia.findViewById(R.id.button_fal);
    // Clears earlier starts so started() returns the intent the omen button fires.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    button.performClick();
    Activity detail = startDetail();
    String title = ((android.widget.TextView) detail.findViewById(R.id.tv_title)).getText().toString();
    assertTrue(title, title.startsWith("غزل شماره "));
  }

  @Test
  public void searchMatchesTitleOrContent() throws Exception {
    Activity mirolia = open();
    AppScreens.tap(mirolia, "جستجو");
    // The search page's input is the first shown EditText under the window.
    EditText input = first(mirolia.getWindow().getDecorView(), EditText.class);
    input.setText("۲");
    AppScreens.idle();
    // The typed query is read back as the first text, followed by the matches; "۲" matches only
    // ghazal 2.
    assertEquals(List.of("۲", "غزل شماره ۲"), rows(mirolia, app.mirolia.MiroliaSearchFragment.class, 0));
    input.setText("غزل سه");
    AppScreens.idle();
    assertEquals(List.of("غزل سه", "غزل شماره ۳"), rows(mirolia, app.mirolia.MiroliaSearchFragment.class, 0));
    // An empty query leaves only the not-found label.
    input.setText("");
    AppScreens.idle();
    assertEquals(List.of("موردی پیدا نشد"), rows(mirolia, app.mirolia.MiroliaSearchFragment.class, 0));
  }

  @Test
  public void readsAGhazalAndStepsThrough() throws Exception {
    Activity mirolia = open();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    AppScreens.tap(mirolia, "غزل شماره ۱");
    Activity detail = startDetail();
    View previous = detail.findViewById(R.id.button_previous);
    View next = detail.findViewById(R.id.button_next);
    // Opened at ghazal 1, the previous arrow is dimmed to 0.3 alpha and the next arrow is at full
    // alpha.
    assertEquals(0.3f, previous.getAlpha(), 0.01f);
    assertEquals(1f, next.getAlpha(), 0.01f);
    assertTrue(((android.widget.ImageView) previous).getDrawable() != null && ((android.widget.ImageView) next).getDrawable() != null);
    assertTrue(AppScreens.texts(detail).containsAll(List.of("غزل شماره ۱", "غزل", "شرح", "تفسیر", "تعبیر", "وزن", "بیت یکم غزل یک")));
    // At ghazal 1 the previous arrow does nothing, so the stored last-read number stays 1.
    previous.performClick();
    AppScreens.idle();
    // history_mirolia holds the number of the ghazal last shown.
    assertEquals(1, AppUtils.getPrefInt("history_mirolia", 0));
    next.performClick();
    AppScreens.idle();
    List<String> texts = AppScreens.texts(detail);
    assertTrue(texts.toString(), texts.containsAll(List.of("غزل شماره ۲", "بیت یکم غزل دو")));
    assertEquals(2, AppUtils.getPrefInt("history_mirolia", 0));
    // Once past ghazal 1 the previous arrow is back at full alpha.
    assertEquals(1f, detail.findViewById(R.id.button_previous).getAlpha(), 0.01f);
    // Tapping a section label swaps the body to that section's text.
    AppScreens.tap(detail, "شرح");
    assertTrue(AppScreens.texts(detail).contains("شرح دو"));
  }

  @Test
  public void sharesAGhazal() throws Exception {
    Activity mirolia = open();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    AppScreens.tap(mirolia, "غزل شماره ۲");
    Activity detail = startDetail();
    // The share button opens a framework (android.app) AlertDialog, not the appcompat one; its
    // positive button sends.
    detail.findViewById(R.id.fab_share).performClick();
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppScreens.idle();
    // The chooser wraps the send intent in EXTRA_INTENT.
    Intent chooser = started();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // Expected text: "title - ghazal name", the verses, then four sections each headed "● <label>
    // غزل: " and followed by its text, all separated by blank lines.
    assertEquals("غزلیات حافظ - غزل شماره ۲\n\nبیت یکم غزل دو\n\n● شرح غزل: \nشرح دو\n\n● تفسیر غزل: \nتفسیر دو"
        + "\n\n● تعبیر غزل: \nتعبیر دو\n\n● وزن غزل: \nوزن دو", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void bookmarksAGhazalAndListsIt() throws Exception {
    Activity mirolia = open();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    AppScreens.tap(mirolia, "غزل شماره ۲");
    Activity detail = startDetail();
    detail.findViewById(R.id.fab_bookmark).performClick();
    AppScreens.idle();
    // Looks up the bookmark by 3009, ghazal id 2 and subject "mirolia", using helper version 8.
    assertTrue(new app.db.DatabaseHelper(app, 8).hasBookmarkForSubject(3009, 2, "mirolia"));
    AppScreens.tap(mirolia, "نشان‌شده‌ها");
    Dialog list = ShadowDialog.getLatestDialog();
    assertEquals(List.of("نشان‌شده‌ها", "غزل شماره ۲"), AppScreens.texts(list.getWindow().getDecorView()));
    AppScreens.tap(list.getWindow().getDecorView(), "غزل شماره ۲");
    // Tapping an entry in the bookmarks dialog starts the detail screen with that ghazal's
    // EXTRA_id.
    assertEquals(2, started().getIntExtra("EXTRA_id", 0));
    // A second tap on the same button removes the bookmark.
    detail.findViewById(R.id.fab_bookmark).performClick();
    AppScreens.idle();
    assertFalse(new app.db.DatabaseHelper(app, 8).hasBookmarkForSubject(3009, 2, "mirolia"));
  }

  @Test
  public void resumesTheLastGhazalRead() throws Exception {
    Activity mirolia = open();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    AppScreens.tap(mirolia, "غزل شماره ۳");
    startDetail();
    // After a ghazal has been read, the history button on the tool's screen reads "آخرین غزل".
    assertEquals("آخرین غزل", ((android.widget.TextView) mirolia.findViewById(R.id.fab_history)).getText().toString());
    mirolia.findViewById(R.id.fab_history).performClick();
    Activity resumed = startDetail();
    assertEquals("غزل شماره ۳", ((android.widget.TextView) resumed.findViewById(R.id.tv_title)).getText().toString());
  }

  /** The arrows stop at the ends of the divan (1 and 495): the last ghazal's next arrow is dimmed and does nothing. */
  @Test
  public void nextStopsAtTheLastGhazal() {
    // The detail screen is built straight from an intent for ghazal 495, without the tile or list.
    Intent intent = new Intent(app, MiroliaDetailActivity.class).putExtra("EXTRA_id", 495);
    Activity detail = org.robolectric.Robolectric.buildActivity(MiroliaDetailActivity.class, intent).setup().get();
    View next = detail.findViewById(R.id.button_next);
    assertEquals(0.3f, next.getAlpha(), 0.01f);
    assertEquals(1f, detail.findViewById(R.id.button_previous).getAlpha(), 0.01f);
    next.performClick();
    // Opening 495 stores it as last read, and the click on next leaves it at 495.
    assertEquals(495, AppUtils.getPrefInt("history_mirolia", 0));
  }
}
