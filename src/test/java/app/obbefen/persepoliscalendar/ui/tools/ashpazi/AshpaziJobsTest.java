/*
 * Tests of the recipe tool, run under Robolectric with the served ashpazi.db unpacked by
 * ContentTools.install before the tool is opened from the tools tab. Each test gets a fresh
 * recipes activity from the @Before step. It drives the course tabs, the search field, the
 * category sheet and a recipe's detail screen, then checks visible texts, loaded pictures, the
 * share intent and the bookmark rows read back through DatabaseHelper. openFoodRecipe always goes
 * through the "غذا" tab first, because the tests' titles are tapped from that list.
 */
package app.obbefen.persepoliscalendar.ui.tools.ashpazi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/** Recipes (A2-A8), from the tools tab's tile with the served ashpazi.db in place. */
@RunWith(RobolectricTestRunner.class)
public class AshpaziJobsTest {
  private Activity recipes;

  @Before
  public void openTheTile() throws Exception {
    // The database is unpacked before the tool opens, so the screen starts with the served content
    // already where a finished download leaves it.
    ContentTools.install("ashpazi");
    recipes = AppScreens.openTool("آشپزی");
  }

  private List<String> shown() {
    return AppScreens.texts(recipes);
  }

  /** Taps a recipe on the "غذا" tab and starts its screen. */
  private AshpaziDetailActivity openFoodRecipe(String title) {
    AppScreens.tap(recipes, "غذا");
    AppScreens.tap(recipes, title);
    // The tap only asks for the detail screen; startNext returns that started activity so the test
    // can read its views.
    return AppScreens.startNext(recipes);
  }

  @Test
  public void aCourseTabListsOnlyThatCourse() {
    AppScreens.tap(recipes, "غذا");
    assertTrue(shown().containsAll(Arrays.asList("قرمه سبزی", "کباب کوبیده", "کوفته تبریزی")));
    // Each row shows the recipe's picture from the server.
    AppScreens.idle();
    // The ImageView is searched only inside the parent of the title's text, that is, the row
    // holding "قرمه سبزی", not anywhere on the screen.
    ImageView picture = ContentTools.find((View) AppScreens.find(recipes.getWindow().getDecorView(), "قرمه سبزی").getParent(), ImageView.class);
    // The message argument prints the drawable actually found when the check fails, so a
    // placeholder in place of a bitmap is visible in the report.
    assertTrue(String.valueOf(picture.getDrawable()), picture.getDrawable() instanceof BitmapDrawable);
    assertFalse(shown().contains("سالاد شیرازی"));
    AppScreens.tap(recipes, "دسر");
    assertTrue(shown().contains("کیک ساده"));
    assertFalse(shown().contains("قرمه سبزی"));
  }

  @Test
  public void searchMatchesAnyTextColumnByTitleOrElseShowsTheEmptyView() {
    AppScreens.tap(recipes, "جستجو");
    EditText field = ContentTools.find(recipes.getWindow().getDecorView(), EditText.class);
    field.setText("کباب");
    AppScreens.idle();
    // "کوفته تبریزی" matches through its category column only (img_adrs "کباب و کوفته").
    List<String> texts = shown();
    // The query text "کباب" is also on screen in the search field, so the results are taken from
    // after its first occurrence, with "ghaza" entries dropped; assertEquals on lists also fixes
    // the order, kebab first.
    assertEquals(Arrays.asList("کباب کوبیده", "کوفته تبریزی"),
        texts.subList(texts.indexOf("کباب") + 1, texts.size()).stream().filter(t -> !t.equals("ghaza")).toList());
    // A quote is doubled before it reaches the query: no match, no SQL error.
    field.setText("کباب'");
    AppScreens.idle();
    assertFalse(shown().contains("کباب کوبیده"));
    // Checking that the empty view is shown, and not just that results are gone, tells an empty
    // result apart from a failed query.
    assertTrue(recipes.findViewById(R.id.empty_layout).isShown());
  }

  @Test
  public void aCategoryOpensASheetOfItsRecipes() {
    AppScreens.tap(recipes, "دسته‌بندی");
    AppScreens.tap(recipes, "کباب و کوفته");
    List<String> sheet = ContentTools.dialogTexts();
    // The sheet's first text is its heading, the tapped category's name.
    assertEquals("کباب و کوفته", sheet.get(0));
    assertTrue(sheet.containsAll(Arrays.asList("کباب کوبیده", "کوفته تبریزی")));
    assertFalse(sheet.contains("قرمه سبزی"));
  }

  @Test
  public void aRecipeShowsItsFieldsAndHidesAnEmptyOne() {
    AshpaziDetailActivity detail = openFoodRecipe("قرمه سبزی");
    AppScreens.idle();
    assertTrue(((ImageView) detail.findViewById(R.id.recipe_image)).getDrawable() instanceof BitmapDrawable);
    List<String> texts = AppScreens.texts(detail);
    // The title appears exactly twice on the detail screen; a third copy or a missing one fails
    // here.
    assertEquals(2, texts.stream().filter("قرمه سبزی"::equals).count());
    assertTrue(texts.containsAll(Arrays.asList("دسته بندی: خورش", "زمان آماده سازی: 30 دقیقه", "مناسب برای 4 نفر",
        "مواد لازم\nسبزی قرمه، لوبیا قرمز، گوشت، لیمو عمانی")));
    // This recipe has no cooking time, so no text may start with its label, while the kebab
    // recipe's share text below does include one.
    assertTrue(texts.stream().noneMatch(t -> t.startsWith("زمان پخت")));
  }

  @Test
  public void shareSendsTheRecipeAsText() {
    AshpaziDetailActivity detail = openFoodRecipe("کباب کوبیده");
    detail.findViewById(R.id.fab_share).performClick();
    AppScreens.idle();
    // The share button opens a choice dialog; sharing is picked by tapping its text, looked up
    // from the string resource so the match does not depend on a hardcoded label.
    AppScreens.tap(ContentTools.dialogView(), detail.getString(R.string.dialog_share));
    // The chooser wraps the real send intent in EXTRA_INTENT, so the text is read from the inner
    // intent.
    Intent chooser = shadowOf(detail).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("دستور پخت کباب کوبیده\n\nزمان پخت: 20 دقیقه\nزمان آماده سازی: 30 دقیقه\nمناسب برای 3 نفر"
        + "\n\nمواد لازم:\nگوشت چرخ کرده، پیاز، نمک\n\nگوشت و پیاز را ورز دهید و به سیخ بکشید.",
        send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void theBookmarkIconAddsThenRemovesTheRecipe() {
    AshpaziDetailActivity detail = openFoodRecipe("قرمه سبزی");
    View bookmark = detail.findViewById(R.id.bookmark);
    bookmark.performClick();
    AppScreens.idle();
    assertTrue(new DatabaseHelper(detail, 8).hasBookmark(3001, 7));
    bookmark.performClick();
    AppScreens.idle();
    // After the second click there are no rows at all under 3001, so removing deletes the row
    // instead of leaving one behind.
    assertTrue(new DatabaseHelper(detail, 8).queryRows(3001).isEmpty());
  }

  @Test
  public void theBookmarksSheetListsMarkedRecipes() {
    AshpaziDetailActivity detail = openFoodRecipe("کوفته تبریزی");
    detail.findViewById(R.id.bookmark).performClick();
    AppScreens.idle();
    // The bookmarks sheet is opened on the list screen, after the recipe was marked from its
    // detail screen, so this checks that the mark is stored and not just held in the detail view.
    AppScreens.tap(recipes, "نشان‌شده‌ها");
    List<String> sheet = ContentTools.dialogTexts();
    assertTrue(sheet.contains("کوفته تبریزی"));
    assertFalse(sheet.contains("قرمه سبزی"));
  }
}
