/*
 * Tests of the short stories tool, run with the served dastan.db unpacked before the tool opens
 * from the tools tab. The tests cover the subject tabs, a story's detail screen, sharing its text
 * and bookmarking it. openShadow reaches the story "سایه" through the "فلسفی" tab. Bookmark rows
 * are read back through DatabaseHelper.
 */
package app.obbefen.persepoliscalendar.ui.tools.dastan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.ContentTools;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testutil.AppScreens;

/** Short stories (T2-T6), from the tools tab's tile with the served dastan.db in place. */
@RunWith(RobolectricTestRunner.class)
public class DastanJobsTest {
  /**
   * The full text of the story "سایه", used by the detail, share and sheet checks.
   */
  private static final String SHADOW = "شاگرد پرسید سایه از کجا می‌آید؛ استاد چراغ را خاموش کرد.";
  private Activity stories;

  @Before
  public void openTheTile() throws Exception {
    ContentTools.install("dastan");
    stories = AppScreens.openTool("داستان");
  }

  private DastanDetailActivity openShadow() {
    AppScreens.tap(stories, "فلسفی");
    AppScreens.tap(stories, "سایه");
    return AppScreens.startNext(stories);
  }

  @Test
  public void aSubjectTabListsOnlyItsStories() {
    // Before any tab is tapped, stories of different subjects show together, for example "کلاه و
    // باران" from "طنز" and "سایه" from "فلسفی".
    assertTrue(AppScreens.texts(stories).containsAll(Arrays.asList("کلاه و باران", "چراغ همسایه", "سایه", "دو مدیر", "صبر")));
    AppScreens.tap(stories, "طنز");
    List<String> texts = AppScreens.texts(stories);
    assertTrue(texts.contains("کلاه و باران"));
    assertFalse(texts.contains("سایه"));
  }

  @Test
  public void aStoryShowsItsTitleAndText() {
    List<String> texts = AppScreens.texts(openShadow());
    // The first two texts, in order, are the title and then the body.
    assertEquals(Arrays.asList("سایه", SHADOW), texts.subList(0, 2));
  }

  @Test
  public void shareSendsTheStory() {
    DastanDetailActivity detail = openShadow();
    detail.binding.fab.performClick();
    AppScreens.idle();
    AppScreens.tap(ContentTools.dialogView(), detail.getString(R.string.dialog_share));
    Intent chooser = shadowOf(detail).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // The shared text is the title, a newline, then the body.
    assertEquals("سایه\n" + SHADOW, send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void theBookmarkIconAddsThenRemovesTheStory() {
    DastanDetailActivity detail = openShadow();
    detail.binding.bookmarkButton.performClick();
    // The story's bookmark is stored under 3007 and id 3 with subject "dastan"; a second click
    // removes it.
    assertTrue(new DatabaseHelper(detail, 8).hasBookmarkForSubject(3007, 3, "dastan"));
    detail.binding.bookmarkButton.performClick();
    assertFalse(new DatabaseHelper(detail, 8).hasBookmarkForSubject(3007, 3, "dastan"));
  }

  @Test
  public void theBookmarksSheetListsMarkedStories() {
    openShadow().binding.bookmarkButton.performClick();
    AppScreens.tap(stories, "نشان‌شده‌ها");
    List<String> sheet = ContentTools.dialogTexts();
    // The sheet shows both the title and the text of a marked story, and unmarked ones like "صبر"
    // stay out.
    assertTrue(sheet.toString(), sheet.containsAll(Arrays.asList("سایه", SHADOW)));
    assertFalse(sheet.contains("صبر"));
  }
}
