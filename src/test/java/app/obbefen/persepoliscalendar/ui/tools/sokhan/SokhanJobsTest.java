package app.obbefen.persepoliscalendar.ui.tools.sokhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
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

/** The sayings (tile "سخن بزرگان"): S0-S7. */
@RunWith(RobolectricTestRunner.class)
public class SokhanJobsTest {
  /**
   * WISE and KIN share the title 'سعدی'; DAYS falls under the category 'عشق' and not under 'سعدی',
   * and WISE's category is 'دانش'.
   */
  private static final String WISE = "توانا بود هر که دانا بود.";
  private static final String KIN = "بنی آدم اعضای یکدیگرند.";
  private static final String DAYS = "هر کسی پنج روزه نوبت اوست.";

  private static SokhanActivity open(String tab) throws Exception {
    ToolData.install("sokhan");
    SokhanActivity activity = (SokhanActivity) AppScreens.openTool("سخن بزرگان");
    AppScreens.tap(activity, tab);
    return activity;
  }

  private static List<String> texts(SokhanActivity activity) {
    return AppScreens.texts(activity);
  }

  @Test
  public void s0_theScreenShowsFourTabsAndTheSavedButton() throws Exception {
    List<String> texts = texts(open("برای شما"));
    assertTrue(texts.containsAll(List.of("برای شما", "دسته‌بندی", "شخصیت‌ها", "جستجو", "نشان‌شده‌ها")));
  }

  @Test
  public void s1_forYouListsTheBundledSayings() throws Exception {
    assertTrue(texts(open("برای شما")).containsAll(List.of(KIN, WISE, DAYS)));
  }

  @Test
  public void s2_aTitleListsItsSayings() throws Exception {
    SokhanActivity activity = open("دسته‌بندی");
    List<String> titles = texts(activity);
    // 'سعدی' appears once although two sayings carry it, so the category tab lists each title a
    // single time.
    assertEquals(1, Collections.frequency(titles, "سعدی"));
    assertTrue(titles.contains("حافظ"));
    // The row is the title view's parent; its action button, not the title text, opens the title's
    // list.
    View row = (View) AppScreens.find(activity.getWindow().getDecorView(), "سعدی").getParent();
    row.findViewById(R.id.action_button).performClick();
    AppScreens.idle();
    List<String> listed = AppScreens.texts(ToolData.dialog());
    // The dialog's first text is the title as a heading, followed only by that title's sayings.
    assertEquals("سعدی", listed.get(0));
    assertTrue(listed.containsAll(List.of(KIN, WISE)));
    assertTrue(!listed.contains(DAYS));
  }

  @Test
  public void s3_personalitiesListsAllSayings() throws Exception {
    assertTrue(texts(open("شخصیت‌ها")).containsAll(List.of(KIN, WISE, DAYS)));
  }

  @Test
  public void s4_aSearchFindsSayingsByTheirWords() throws Exception {
    SokhanActivity activity = open("جستجو");
    assertNotNull("the search button shows an image", ((ImageView) activity.findViewById(R.id.search_button)).getDrawable());
    ((TextView) activity.findViewById(R.id.search_input)).setText("دانا");
    AppScreens.idle();
    List<String> found = texts(activity);
    assertTrue(found.contains(WISE));
    assertTrue(!found.contains(KIN));
    ((TextView) activity.findViewById(R.id.search_input)).setText("zzz");
    AppScreens.idle();
    // A search with no match leaves no saying row and shows the empty layout instead.
    assertNull(AppScreens.find(activity.getWindow().getDecorView(), WISE));
    assertTrue(activity.findViewById(R.id.empty_layout).isShown());
  }

  @Test
  public void s5_aRowIsSharedAndItsTitleListsItsSiblings() throws Exception {
    SokhanActivity activity = open("شخصیت‌ها");
    AppScreens.tap(activity, WISE);
    AppScreens.tap(ToolData.dialog(), activity.getString(R.string.dialog_share));
    Intent send = ToolData.nextStarted(activity, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
    // The shared text is the title, a newline, the category, a blank line and the saying.
    assertEquals("سعدی\nدانش\n\n" + WISE, send.getStringExtra(Intent.EXTRA_TEXT));
    // Tapping a category label on a row opens a dialog of the sayings in that category.
    AppScreens.tap(activity, "عشق");
    List<String> listed = AppScreens.texts(ToolData.dialog());
    assertEquals("عشق", listed.get(0));
    assertTrue(listed.contains(DAYS));
    assertTrue(!listed.contains(WISE));
  }

  /**
   * Finds WISE's row through its text's parent and taps its bookmark icon.
   */
  private static void bookmarkWise(SokhanActivity activity) {
    View row = (View) AppScreens.find(activity.getWindow().getDecorView(), WISE).getParent();
    row.findViewById(R.id.bookmark_icon).performClick();
  }

  @Test
  public void s6_aSayingIsBookmarked() throws Exception {
    bookmarkWise(open("شخصیت‌ها"));
    // Exactly one row of model 3006, type 2 and titled 'سعدی' must exist, so one tap writes one
    // row.
    try (Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication(), 8).getReadableDatabase()
        .rawQuery("SELECT type, title FROM bookmark WHERE model = 3006", null)) {
      assertEquals(1, c.getCount());
      c.moveToFirst();
      assertEquals(2, c.getInt(0));
      assertEquals("سعدی", c.getString(1));
    }
  }

  @Test
  public void s7_theSavedSayingsAreListed() throws Exception {
    SokhanActivity activity = open("شخصیت‌ها");
    bookmarkWise(activity);
    AppScreens.tap(activity, "نشان‌شده‌ها");
    List<String> saved = AppScreens.texts(ToolData.dialog());
    assertTrue(saved.contains(WISE));
    assertTrue(!saved.contains(KIN));
  }
}
