/*
 * Checks the menu tab's theme and language dialogs against the saved preferences and AppCompat's
 * night mode. Each test starts MainActivity, switches to the menu tab, and taps a row by its title
 * text. It then drives the dialog that opens by list position and button. AppCompatDelegate's
 * default night mode is static process-wide state, so followSystem restores it after every test,
 * pass or fail, so later tests do not inherit a dark theme.
 */
package app.obbefen.persepoliscalendar.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import testutil.AppScreens;

/** J3 (from the menu) and J4: the language and theme entries of the menu tab. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @After
    public void followSystem() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static SharedPreferences prefs(Context c) {
        // The same default-named preferences file the app reads, so values written here are the
        // ones the dialogs see.
        return c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void themeNightIsSavedAndTheAppRestartsDark() {
        MainActivity main = AppScreens.startMain();
        AppScreens.showTab(main, R.id.navigation_menu);
        AppScreens.tap(main, main.getString(R.string.menu_theme));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = dialog.getListView();
        // Three theme choices; position 2 is saved as 2 and maps to MODE_NIGHT_YES.
        assertEquals(3, rows.getAdapter().getCount());
        // The view is null and position and id are both 2, which is enough for the list's
        // item-click handling.
        rows.performItemClick(null, 2, 2);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppScreens.idle();

        assertEquals(2, prefs(main).getInt("calendar_theme", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // getNextStartedActivity pops the restart intent, and building a new activity from it
        // under the changed default night mode proves the restart comes up dark.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The mask keeps only the night bits of uiMode.
        int night = again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night);
    }

    @Test
    public void themeConfirmedWithoutATapKeepsTheSavedTheme() {
        MainActivity main = AppScreens.startMain();
        // commit writes synchronously, so the value is stored before the dialog reads it.
        prefs(main).edit().putInt("calendar_theme", 1).commit();
        AppScreens.showTab(main, R.id.navigation_menu);
        AppScreens.tap(main, main.getString(R.string.menu_theme));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog preselects the saved choice, so confirming without a tap stores 1 again and
        // maps it to MODE_NIGHT_NO.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, prefs(main).getInt("calendar_theme", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void languageFromTheMenuCanBeClosedWithoutSaving() {
        MainActivity main = AppScreens.startMain();
        // The dialog already showing right after launch is dismissed, so the menu's language
        // dialog can be told apart from it by assertNotSame.
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        AppScreens.showTab(main, R.id.navigation_menu);
        AppScreens.tap(main, main.getString(R.string.menu_language));
        // This is the framework AlertDialog, not the AppCompat one, so the cast uses
        // android.app.AlertDialog.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, dialog);
        assertTrue(dialog.isShowing());
        // Picks item 1 and then cancels with the negative button, so the choice must not be saved.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        AppScreens.idle();
        assertFalse(dialog.isShowing());
        // Neither the language code nor the check flag may be written by a cancel.
        assertFalse(prefs(main).contains("calendar_language_code"));
        assertFalse(prefs(main).getBoolean("language_check", false));
    }
}
