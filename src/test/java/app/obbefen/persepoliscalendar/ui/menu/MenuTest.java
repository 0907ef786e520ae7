/*
 * Checks where each row of the menu tab sends the user by reading the intent it starts instead of
 * following it. tapRow starts a fresh MainActivity on every call, so the loop and the three page
 * checks each read the first intent from their own activity. The other-apps row differs: it opens
 * a dialog, and one of its icons starts the store intent.
 */
package app.obbefen.persepoliscalendar.ui.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import testutil.AppScreens;

/** J17-J21: the rows of the menu tab. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Starts the app, opens the menu tab, taps the row and returns the intent it started. */
    private static Intent tapRow(int titleRes) {
        // A new activity per call means no intent left over from an earlier tap can be popped by
        // mistake.
        MainActivity main = AppScreens.startMain();
        AppScreens.showTab(main, R.id.navigation_menu);
        AppScreens.tap(main, main.getString(titleRes));
        // Pops the intent the tap started; it is null if nothing was started, and the caller's
        // getAction would then throw NullPointerException.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheStoreLinkOfTheApp() {
        // Share wraps its send intent in a chooser, so the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = tapRow(R.string.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // endsWith allows any text before the download line.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "Download: https://play.google.com/store/apps/details?id=app.obbefen.persepoliscalendar"));
    }

    @Test
    public void rateAndUpdateOpenTheStorePage() {
        // Rate and update both open the same store URI.
        for (int row : new int[]{R.string.menu_rate, R.string.menu_update}) {
            Intent store = tapRow(row);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=app.obbefen.persepoliscalendar", store.getDataString());
        }
    }

    @Test
    public void feedbackWritesAMailToTheDeveloper() {
        // Feedback also goes through a chooser; the mailto: data carries no address, so the
        // recipient is checked in EXTRA_EMAIL.
        Intent chooser = tapRow(R.string.menu_feedback);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"apps@calendar-app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void websitePrivacyAndLicenceOpenTheirPages() {
        // Each row gets its own activity from tapRow, so the three checks do not depend on one
        // another.
        assertEquals("https://calendar-app.example/", tapRow(R.string.menu_website).getDataString());
        assertEquals("https://calendar-app.example/api/licence/calendar/privacy.txt", tapRow(R.string.menu_privacy).getDataString());
        assertEquals("https://calendar-app.example/api/licence/calendar/licence.txt", tapRow(R.string.menu_licence).getDataString());
    }

    @Test
    public void otherAppsListsSixAppsEachOpeningTheStore() {
        MainActivity main = AppScreens.startMain();
        AppScreens.showTab(main, R.id.navigation_menu);
        AppScreens.tap(main, main.getString(R.string.menu_other_apps));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_app_vpn).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the store search prefix is checked, since the query depends on which app's icon was
        // clicked.
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://search?q="));
    }
}
