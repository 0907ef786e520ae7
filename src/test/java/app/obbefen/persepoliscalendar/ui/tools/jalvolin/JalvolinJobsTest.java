/*
 * Robolectric tests of the Jalvolin audio tool, driven through AppScreens by visible text. Before
 * each test serviceBinds registers the app's PlaybackService for binding, so the controller the
 * screen creates connects to a real service instance. Category pages are SearchFragment instances
 * found through page by their position argument, and first finds the filter field inside one. The
 * playback test advances the main looper clock to check the saved position, then reopens the tool
 * to check that the item and position come back paused.
 */
package app.obbefen.persepoliscalendar.ui.tools.jalvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.db.DatabaseHelper;
import app.jalvolin.ui.SearchFragment;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.service.PlaybackService;
import app.util2.AppUtils;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppScreens;

/**
 * Jalvolin (tile "جلوالین"): the audio items by category (asset json/shaeraneh.json: شاهنامه with
 * two items, حافظ with one), filtering, playing through the app's media session service, the saved
 * position and the bookmarks.
 */
@RunWith(RobolectricTestRunner.class)
public class JalvolinJobsTest {
  /**
   * The test application, shared by the binding setup, the connection count and the database
   * checks.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** Android binds the app's PlaybackService when a controller asks for it. */
  @Before
  public void serviceBinds() {
    PlaybackService service = Robolectric.setupService(PlaybackService.class);
    // Any bindService for this component then gets the service's own binder, with no real binding
    // needed.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class), service.onBind(null));
  }

  /**
   * Matches fragments by their position argument rather than by their order in the manager,
   * failing the test if that page was never created.
   */
  private static View page(Activity activity, int position) {
    for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
      if (f instanceof SearchFragment && f.getArguments().getInt("position") == position) {
        return f.getView();
      }
    }
    throw new AssertionError("no page " + position);
  }

  /**
   * Depth-first, parent before children; returns the root itself if it matches, or null when
   * nothing in the tree does.
   */
  private static <T extends View> T first(View root, Class<T> cls) {
    if (cls.isInstance(root)) {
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
  public void browsesByCategory() {
    JalvolinActivity jalvolin = (JalvolinActivity) AppScreens.openTool("جلوالین");
    assertTrue(AppScreens.texts(jalvolin).containsAll(List.of("شاهنامه", "حافظ")));
    // Page 0 lists each item's title followed by its subtitle.
    assertEquals(List.of("داستان رستم و سهراب", "بخش یکم", "داستان سیاوش", "بخش یکم"), AppScreens.texts(page(jalvolin, 0)));
    AppScreens.tap(jalvolin, "حافظ");
    assertEquals(List.of("غزل یکم", "الا یا ایها الساقی"), AppScreens.texts(page(jalvolin, 1)));
  }

  @Test
  public void filtersByTitleOrSubtitle() {
    JalvolinActivity jalvolin = (JalvolinActivity) AppScreens.openTool("جلوالین");
    EditText input = first(page(jalvolin, 0), EditText.class);
    input.setText("سیاوش");
    // The page's texts start with the field's own text, so one match gives three texts.
    assertEquals(List.of("سیاوش", "داستان سیاوش", "بخش یکم"), AppScreens.texts(page(jalvolin, 0)));
    input.setText("بخش");
    // "بخش" matches the subtitles of both items: the field plus two items of two texts each make
    // 5.
    assertEquals(5, AppScreens.texts(page(jalvolin, 0)).size());
    input.setText("ساقی");
    // An item from another category does not match here, so only the field and the empty-list text
    // remain.
    assertEquals(List.of("ساقی", "موردی پیدا نشد"), AppScreens.texts(page(jalvolin, 0)));
  }

  @Test
  public void playsAnItemAndResumesItPaused() {
    JalvolinActivity jalvolin = (JalvolinActivity) AppScreens.openTool("جلوالین");
    AppScreens.tap(page(jalvolin, 0), "داستان سیاوش");
    assertTrue(jalvolin.getPlayer().isPlaying());
    // Index 1 is the second item of the playlist, the one tapped.
    assertEquals(1, jalvolin.getPlayer().getCurrentMediaItemIndex());
    DialogFragment player = (DialogFragment) jalvolin.getSupportFragmentManager().findFragmentByTag("player");
    assertEquals(List.of("داستان سیاوش", "بخش یکم"), AppScreens.texts(player.getDialog().getWindow().getDecorView()).subList(0, 2));
    assertEquals("داستان سیاوش", ((TextView) jalvolin.findViewById(R.id.title_playing)).getText().toString());

    // Ten seconds on the main looper clock; the saved position must fall in (8000, 10000] ms, so
    // it trails playback by under two seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    long saved = AppUtils.prefs.getLong("current_position_shaeraneh", 0);
    assertTrue(String.valueOf(saved), saved > 8000 && saved <= 10000);
    // The item index is saved alongside the position.
    assertEquals(1, AppUtils.getPrefInt("current_number_shaeraneh", 0));

    jalvolin.finish();
    AppScreens.idle();
    JalvolinActivity again = (JalvolinActivity) AppScreens.openTool("جلوالین");
    // Reopened, the player is restored at the saved item and exact saved position but paused.
    assertFalse(again.getPlayer().isPlaying());
    assertEquals(1, again.getPlayer().getCurrentMediaItemIndex());
    assertEquals(AppUtils.prefs.getLong("current_position_shaeraneh", 0), again.getPlayer().getCurrentPosition());
    assertTrue(again.getPlayer().getCurrentPosition() >= saved);
    assertEquals("داستان سیاوش", ((TextView) again.findViewById(R.id.title_playing)).getText().toString());
  }

  @Test
  public void leavingAndComingBackKeepsOneConnection() {
    org.robolectric.android.controller.ActivityController<JalvolinActivity> screen = Robolectric.buildActivity(JalvolinActivity.class).setup();
    AppScreens.idle();
    // Counts bindings after the first start; after a full stop and restart the count must be the
    // same, so coming back does not add a second connection.
    int bound = shadowOf(app).getBoundServiceConnections().size();
    screen.pause().stop().restart().start().resume();
    AppScreens.idle();
    assertEquals(bound, shadowOf(app).getBoundServiceConnections().size());
    screen.pause().stop().destroy();
  }

  @Test
  public void bookmarksAnItemAndListsIt() {
    JalvolinActivity jalvolin = (JalvolinActivity) AppScreens.openTool("جلوالین");
    // The row is the grandparent of the title text; its thumbnail toggles the bookmark.
    View row = (View) AppScreens.find(page(jalvolin, 0), "داستان سیاوش").getParent().getParent();
    row.findViewById(R.id.event_thumbnail).performClick();
    // The bookmark is checked straight in the database.
    assertTrue(new DatabaseHelper(app, 8).hasBookmark(3010, 102));
    AppScreens.tap(jalvolin, "نشان‌شده‌ها");
    // The bookmarks dialog is added with an empty tag.
    DialogFragment saved = (DialogFragment) jalvolin.getSupportFragmentManager().findFragmentByTag("");
    assertEquals(List.of("نشان‌شده‌ها", "داستان سیاوش", "بخش یکم"), AppScreens.texts(saved.getDialog().getWindow().getDecorView()));
    AppScreens.tap(saved.getDialog().getWindow().getDecorView(), "داستان سیاوش");
    // Tapping a bookmarked item plays it from the category's playlist, at its index there.
    assertTrue(jalvolin.getPlayer().isPlaying());
    assertEquals(1, jalvolin.getPlayer().getCurrentMediaItemIndex());
    row.findViewById(R.id.event_thumbnail).performClick();
    // A second click on the thumbnail removes the bookmark.
    assertFalse(new DatabaseHelper(app, 8).hasBookmark(3010, 102));
  }
}
