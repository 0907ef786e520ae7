/*
 * Tests of the drugs and diseases tool, run under Robolectric with the served daroha.db unpacked
 * before the tool opens. Opening the tool shows a disclaimer dialog, which @Before keeps and most
 * tests dismiss first. The tests cover search across the disease and drug tabs, the search help,
 * the two detail screens, copy to the clipboard, and bookmarks read back through DatabaseHelper.
 * The served texts use Arabic yeh, so expected strings are built with Y or by replacing the
 * Persian letter.
 */
package app.obbefen.persepoliscalendar.ui.tools.daroo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.ContentTools;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testutil.AppScreens;

/** Drugs and diseases (R2-R9), from the tools tab's tile with the served daroha.db in place. */
@RunWith(RobolectricTestRunner.class)
public class DarooJobsTest {
  private static final String Y = "\u064a"; // the Arabic yeh the served texts are stored with
  /**
   * Built with Y so it equals the stored name.
   */
  private static final String MIGRAINE = "م" + Y + "گرن";
  private Activity daroo;
  private Dialog disclaimer;

  @Before
  public void openTheTile() throws Exception {
    ContentTools.install("daroha");
    daroo = AppScreens.openTool("دارو");
    // Right after opening, the latest dialog is the disclaimer.
    disclaimer = ContentTools.dialog();
  }

  private List<String> shown() {
    return AppScreens.texts(daroo);
  }

  private BimariDetailActivity openMigraine() {
    AppScreens.tap(daroo, MIGRAINE);
    return AppScreens.startNext(daroo);
  }

  @Test
  public void theDisclaimerShowsOnTheFirstVisitOnly() {
    assertTrue(disclaimer.isShowing());
    assertTrue(ContentTools.dialogTexts().containsAll(Arrays.asList("توجه",
        "تمامی اطلاعات ذکر شده صرفا جهت اطلاعات عمومی است و پیش از مصرف هر دارو با پزشک خود موضوع را در میان بگذارید")));
    disclaimer.dismiss();
    AppScreens.openTool("دارو");
    // All dialogs shown so far are checked, keeping only those still showing, because the first
    // disclaimer was dismissed but stays in the list.
    assertTrue(ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
        .noneMatch(d -> AppScreens.texts(d.getWindow().getDecorView()).contains("توجه")));
  }

  @Test
  public void typingNarrowsTheDiseasesAndTheDrugsTab() {
    disclaimer.dismiss();
    // "سر" matches the names "سردرد" and "سرماخوردگی" but not migraine.
    ContentTools.find(daroo.getWindow().getDecorView(), EditText.class).setText("سر");
    AppScreens.idle();
    assertTrue(shown().containsAll(Arrays.asList("سردرد", "سرماخوردگ" + Y)));
    assertFalse(shown().contains(MIGRAINE));
    ContentTools.find(daroo.getWindow().getDecorView(), EditText.class).setText("مسکن");
    AppScreens.idle();
    // The query typed on the disease tab still applies after switching to the drug tab.
    AppScreens.tap(daroo, "دارو");
    // A drug matches by its description too.
    assertTrue(shown().contains("استامینوفن".replace("ی", Y)));
    assertFalse(shown().contains("ایبوپروفن".replace("ی", Y)));
  }

  @Test
  public void theHelpButtonExplainsTheSearch() {
    disclaimer.dismiss();
    AppScreens.tap(daroo, "راهنمای جستجو");
    List<String> help = ContentTools.dialogTexts();
    assertEquals("راهنمای جستجو", help.get(0));
    assertTrue(help.contains("بازگشت"));
  }

  @Test
  public void aDiseaseShowsItsNamesAndText() {
    disclaimer.dismiss();
    List<String> texts = AppScreens.texts(openMigraine());
    // The Persian and English names share one text, joined by a newline.
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList(MIGRAINE + "\nMigraine", "سردرد تکرارشونده، اغلب " + Y + "ک‌طرفه.")));
  }

  @Test
  public void aDrugShowsItsFields() {
    disclaimer.dismiss();
    AppScreens.tap(daroo, "دارو");
    String paracetamol = "استامینوفن".replace("ی", Y);
    AppScreens.tap(daroo, paracetamol);
    DarooDetailActivity detail = AppScreens.startNext(daroo);
    List<String> texts = AppScreens.texts(detail);
    assertEquals(paracetamol, texts.get(0));
    // The first text is the drug's name, and the second begins with its bullet fields in this
    // order.
    assertTrue(texts.get(1), texts.get(1).startsWith("● نام تجاری: Tylenol (مسکن و تب‌بر)\n● گروه دارویی: ضد درد\n"));
  }

  @Test
  public void copyPutsTheDiseaseOnTheClipboard() {
    disclaimer.dismiss();
    BimariDetailActivity detail = openMigraine();
    // The action button opens the copy and share sheet checked below.
    detail.binding.actionButton.performClick();
    AppScreens.idle();
    assertTrue(ContentTools.dialogTexts().contains("کپی و اشتراک‌گذاری"));
    AppScreens.tap(ContentTools.dialogView(), detail.getString(R.string.dialog_copy));
    ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(MIGRAINE + "\nMigraine\nسردرد تکرارشونده، اغلب " + Y + "ک‌طرفه.",
        clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void theBookmarkIconAddsThenRemovesTheDisease() {
    disclaimer.dismiss();
    BimariDetailActivity detail = openMigraine();
    detail.binding.actionView.performClick();
    // The bookmark for disease 12 is stored under subject "0"; the second click removes it.
    assertTrue(new DatabaseHelper(detail, 8).hasBookmarkForSubject(3005, 12, "0"));
    detail.binding.actionView.performClick();
    assertFalse(new DatabaseHelper(detail, 8).hasBookmarkForSubject(3005, 12, "0"));
  }

  @Test
  public void theBookmarksSheetListsAndReopensAMarkedDisease() {
    disclaimer.dismiss();
    openMigraine().binding.actionView.performClick();
    AppScreens.tap(daroo, "نشان‌شده‌ها");
    List<String> sheet = ContentTools.dialogTexts();
    // A sheet row shows the name, its first letter "م" and the kind "بیماری".
    assertTrue(sheet.toString(), sheet.containsAll(Arrays.asList(MIGRAINE, "م", "بیماری")));
    AppScreens.tap(ContentTools.dialogView(), MIGRAINE);
    Intent reopen = shadowOf(daroo).getNextStartedActivity();
    assertEquals(BimariDetailActivity.class.getName(), reopen.getComponent().getClassName());
    // The reopened screen gets the same id, 12, that the bookmark was stored with.
    assertEquals(12, reopen.getIntExtra("EXTRA_id", 0));
  }
}
