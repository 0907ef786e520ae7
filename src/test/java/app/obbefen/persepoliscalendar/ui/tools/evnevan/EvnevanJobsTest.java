/*
 * Tests the rates tool. Each tab is an EvnevanDetailFragment, found by its "position" argument and
 * filled from the local server's rate data. Robolectric only records started intents, so started()
 * reads them off the application's shadow, skipping permission requests, and openDollar builds the
 * detail activity from the recorded intent. The last test points the server URL property at a
 * missing path and restores it in finally, so the tests after it see the normal data.
 */
package app.obbefen.persepoliscalendar.ui.tools.evnevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.evnevan.ui.EvnevanDetailFragment;
import app.obbefen.persepoliscalendar.R;
import app.util2.AppUtils;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testutil.AppScreens;

/**
 * Rates (tile "قیمت‌ها"): each tab fetches its rates from the app's server (the local server's
 * rates.example data), refresh, a rate's detail, sharing it and converting to and from toman.
 */
@RunWith(RobolectricTestRunner.class)
public class EvnevanJobsTest {
  /**
   * Started intents are read from this application's shadow, which records starts from any
   * activity.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Scans the fragment manager for the rates page whose "position" argument matches, and fails
   * with an AssertionError if none exists.
   */
  private static Fragment page(Activity activity, int position) {
    for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
      if (f instanceof EvnevanDetailFragment && f.getArguments().getInt("position") == position) {
        return f;
      }
    }
    throw new AssertionError("no page " + position);
  }

  /** The intent the last action started (permission requests left aside). */
  private Intent started() {
    Intent intent;
    // Drops intents whose action ends in REQUEST_PERMISSIONS. It returns null once the queue is
    // empty.
    do {
      intent = shadowOf(app).getNextStartedActivity();
    } while (intent != null && intent.getAction() != null && intent.getAction().endsWith("REQUEST_PERMISSIONS"));
    return intent;
  }

  private EvnevanDetailActivity openDollar() {
    Activity rates = AppScreens.openTool("قیمت‌ها");
    // Clearing the queue makes sure the next started() returns the intent from the row tap and not
    // one queued while the tool opened.
    shadowOf(app).clearNextStartedActivities();
    AppScreens.tap(page(rates, 0).getView(), "دلار تهران فروش");
    // setup() takes the detail activity through its lifecycle up to resumed, with the recorded
    // intent as its extras.
    EvnevanDetailActivity detail = Robolectric.buildActivity(EvnevanDetailActivity.class, started()).setup().get();
    AppScreens.idle();
    return detail;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Presses a button of the dialog shown last and returns the chooser's text, if it started one. */
  private String shareFromDialog(int button) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Intent chooser = started();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
  }

  @Test
  public void tabsShowTheirRates() {
    Activity rates = AppScreens.openTool("قیمت‌ها");
    List<String> texts = AppScreens.texts(rates);
    assertTrue(texts.toString(), texts.containsAll(List.of("به‌روزرسانی", "برای شما", "نرخ ارز", "طلا سکه", "رمز ارز", "سایر")));
    List<String> forYou = AppScreens.texts(page(rates, 0).getView());
    // Index 3 is skipped here because it is the rate's age, which changes with the clock. It is
    // checked next only for its suffix.
    assertEquals(List.of("دلار تهران فروش", "58,000", " ▼ 200 ", "سکه امامی", "45,000,000", " ▲ 500 "),
        List.of(forYou.get(0), forYou.get(1), forYou.get(2), forYou.get(4), forYou.get(5), forYou.get(6)));
    assertTrue(forYou.get(3), forYou.get(3).endsWith(" روز پیش"));
    AppScreens.tap(rates, "سایر");
    // The yen is scaled by ten; an unchanged rate shows no badge.
    assertEquals(List.of("ین ژاپن", "4,000"), AppScreens.texts(page(rates, 4).getView()).subList(0, 2));
    // Three texts and no fourth: an unchanged rate shows no badge.
    assertEquals(3, AppScreens.texts(page(rates, 4).getView()).size());
  }

  @Test
  public void refreshFetchesEveryTabAgain() {
    Activity rates = AppScreens.openTool("قیمت‌ها");
    Fragment before = page(rates, 0);
    AppScreens.tap(rates, "به‌روزرسانی");
    Fragment after = page(rates, 0);
    // Refresh replaces the page fragments instead of reusing them, and the new page shows the same
    // first rate.
    assertNotSame(before, after);
    assertEquals("دلار تهران فروش", AppScreens.texts(after.getView()).get(0));
  }

  @Test
  public void detailShowsTheRateAndSharesIt() {
    EvnevanDetailActivity detail = openDollar();
    // Today's date is read from the screen so that the expected share text does not depend on the
    // clock.
    String today = text(detail, R.id.tv_today);
    // The rate's name appears twice, before the price and the change badge.
    assertEquals(List.of("دلار تهران فروش", "دلار تهران فروش", "58,000", " ▼ 200 "), AppScreens.texts(detail).subList(0, 4));
    detail.findViewById(R.id.button_share).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppScreens.idle();
    Intent chooser = started();
    assertEquals("هر دلار تهران فروش برابر است با 58,000 تومان\n\nتاریخ : " + today,
        ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void convertsBothWaysAndShares() {
    EvnevanDetailActivity detail = openDollar();
    String today = text(detail, R.id.tv_today);
    detail.findViewById(R.id.button_convert).performClick();
    androidx.appcompat.app.AlertDialog toToman = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    EditText money = toToman.findViewById(R.id.edit_text_money);
    TextView result = toToman.findViewById(R.id.result_text_view);
    assertTrue(AppScreens.texts(toToman.getWindow().getDecorView()).contains("تبدیل دلار تهران فروش به تومان"));
    money.setText("x");
    // Input that is not a number shows the error text instead of a result.
    assertEquals("خطا!!!", result.getText().toString());
    money.setText("2");
    // 2 × 58,000 = 116,000, formatted with thousands separators.
    assertEquals("نتیجه:  \n116,000  تومان ", result.getText().toString());
    // The convert dialog's positive button leads to a second dialog, whose positive button starts
    // the chooser. Each step needs an idle.
    toToman.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppScreens.idle();
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppScreens.idle();
    assertEquals("هر 2 دلار تهران فروش برابر است با  \n116,000  تومان \n\nتاریخ : " + today,
        ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

    detail.findViewById(R.id.button_convert).performClick();
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    AppScreens.idle();
    androidx.appcompat.app.AlertDialog fromToman = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(AppScreens.texts(fromToman.getWindow().getDecorView()).contains("تبدیل تومان به دلار تهران فروش"));
    ((EditText) fromToman.findViewById(R.id.edit_text_money)).setText("116000");
    // 116,000 / 58,000 = 2, shown without a fraction.
    assertEquals("نتیجه:  2  دلار تهران فروش ", ((TextView) fromToman.findViewById(R.id.result_text_view)).getText().toString());
  }

  @Test
  public void tomanToCurrencyKeepsTheFraction() {
    EvnevanDetailActivity detail = openDollar();
    detail.findViewById(R.id.button_convert).performClick();
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    AppScreens.idle();
    androidx.appcompat.app.AlertDialog fromToman = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) fromToman.findViewById(R.id.edit_text_money)).setText("29000");
    // 29,000 / 58,000 = 0.5, and the half is kept in the result.
    assertEquals("نتیجه:  0.5  دلار تهران فروش ", ((TextView) fromToman.findViewById(R.id.result_text_view)).getText().toString());
  }

  @Test
  public void pricesAndAgesFollowTheirRules() {
    // For "sekkeh", 45,000 becomes 45,000,000 while 2,000,000 stays as it is. "jpy" 900 becomes
    // 9,000, and "usd_sell" passes through unchanged.
    assertEquals(45_000_000, com.bumptech.glide.MiscHelpersKt.normalizePrice("sekkeh", 45_000));
    assertEquals(2_000_000, com.bumptech.glide.MiscHelpersKt.normalizePrice("sekkeh", 2_000_000));
    assertEquals(9_000, com.bumptech.glide.MiscHelpersKt.normalizePrice("jpy", 900));
    assertEquals(58_000, com.bumptech.glide.MiscHelpersKt.normalizePrice("usd_sell", 58_000));
    assertEquals("1,234,567", EvnevanDetailActivity.formatWithSeparators(new java.math.BigDecimal(1234567)));
    long now = System.currentTimeMillis();
    // The age is given in milliseconds here and in seconds on the next line, and both give the
    // expected text. Further cases map 50 hours to yesterday, 10 days to a day count, and a future
    // time to null.
    assertEquals("همین الان", AppUtils.getTimeAgoText(now - 60_000));
    assertEquals("دقایقی پیش", AppUtils.getTimeAgoText((now - 30 * 60_000) / 1000));
    assertEquals("دیروز", AppUtils.getTimeAgoText(now - 50 * 3_600_000L));
    assertEquals("10 روز پیش", AppUtils.getTimeAgoText(now - 10 * 86_400_000L));
    assertEquals(null, AppUtils.getTimeAgoText(now + 60_000));
  }

  /** When the rates cannot be had (here the server answers 404; nothing cached yet), the tab stays empty and the user is told to check the connection. */
  @Test
  public void unreachableServerAsksToCheckTheConnection() {
    String base = standin.LocalServer.start();
    // Every request now goes to a path the server does not have, so it answers 404.
    System.setProperty(standin.ServerUrls.PROPERTY, base + "/nothing-here");
    try {
      Activity rates = AppScreens.openTool("قیمت‌ها");
      AppScreens.idle();
      // The failed fetch shows the connection toast, and the first tab has no texts.
      assertEquals("please Check your internet connection", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
      assertEquals(List.of(), AppScreens.texts(page(rates, 0).getView()));
    } finally {
      // Restores the base URL even if an assertion fails.
      System.setProperty(standin.ServerUrls.PROPERTY, base);
    }
  }
}
