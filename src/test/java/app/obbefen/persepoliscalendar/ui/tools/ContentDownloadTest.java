/*
 * Exercises downloadable tool content through the real UI. After ContentTools.online, the first
 * tap on the recipes tile offers a download, the download dialog is run until it closes, and a
 * second tap opens the recipes activity backed by the new database. The second test does not call
 * ContentTools.online: its tile only shows a toast, and a hand-built MultiActionDialogListener for
 * an absent archive drives the same dialog's failure path. Both tests poll with AppScreens.idle in
 * bounded loops because the work spans several looper turns.
 */
package app.obbefen.persepoliscalendar.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.ashpazi.AshpaziActivity;
import app.ui.listeners.MultiActionDialogListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

/** S1: a content tool's database is downloaded on the first tap of its tile (recipes here), then the tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContentDownloadTest {
  /**
   * The application context resolves the same database paths the app uses.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void recipesAreDownloadedOnTheFirstTapAndOpenOnTheNext() {
    // Called before the activity starts, so the tile finds the network online.
    ContentTools.online();
    MainActivity main = AppScreens.startMain();
    AppScreens.showTab(main, R.id.navigation_tools);
    AppScreens.tap(main, "آشپزی");
    assertTrue(ContentTools.dialogTexts().get(0).startsWith("دستور پخت غذاهای ایرانی"));

    AppScreens.tap(ContentTools.dialogView(), context.getString(R.string.download_label));
    Dialog download = ContentTools.dialog();
    // Up to 50 idle passes, leaving early once the dialog closes; the assertion after the loop
    // fails if 50 passes were not enough.
    for (int i = 0; i < 50 && download.isShowing(); i++) {
      AppScreens.idle();
    }
    assertFalse(download.isShowing());
    // The database must exist with content, and the archive file must be gone afterwards.
    assertTrue(context.getDatabasePath("ashpazi.db").length() > 0);
    assertFalse(context.getDatabasePath("ashpazi.zip").exists());

    AppScreens.tap(main, "آشپزی");
    // startNext builds the activity the second tap started.
    Activity recipes = AppScreens.startNext(main);
    assertTrue(recipes instanceof AshpaziActivity);
    AppScreens.tap(recipes, "غذا");
    assertTrue(AppScreens.texts(recipes).contains("قرمه سبزی"));
  }

  @Test
  public void offlineTheTileOnlySaysSoAndAFailedDownloadOffersRetryAndCancel() {
    MainActivity main = AppScreens.startMain();
    AppScreens.showTab(main, R.id.navigation_tools);
    AppScreens.tap(main, "دارو");
    assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    assertFalse(context.getDatabasePath("daroha.db").exists());

    // An archive the server does not have: the dialog stays, says so and shows its retry button.
    new MultiActionDialogListener(main, 2, "missing").onClick(null, 0);
    Dialog download = ContentTools.dialog();
    // Polls up to 20 passes until the error text appears.
    for (int i = 0; i < 20 && !ContentTools.dialogTexts().contains("Error!!!"); i++) {
      AppScreens.idle();
    }
    assertTrue(download.isShowing());
    assertTrue(ContentTools.dialogTexts().contains("Error!!!"));
    assertEquals(View.VISIBLE, download.findViewById(R.id.selectButton).getVisibility());
    // Retry resumes the download (Robolectric's network has a transport), cancel closes the dialog.
    download.findViewById(R.id.selectButton).performClick();
    // Retry hides its button at once, before any idle pass.
    assertEquals(View.GONE, download.findViewById(R.id.selectButton).getVisibility());
    // Cancel closes the dialog once the queued work has run.
    download.findViewById(R.id.cancelButton).performClick();
    AppScreens.idle();
    assertFalse(download.isShowing());
  }
}
