/*
 * Drives MainActivity through its start, tab switching and the first-launch language chooser,
 * reading what the screen shows. todayCell walks the view tree for the day cell that carries the
 * visible today mark. It is reused after a tab switch to prove the home month is back. The
 * language test picks the chooser's second row, checks the saved preferences and the restart
 * intent, then starts the activity again from that intent. The @After hook resets the app locale
 * so other tests run in English.
 */
package app.obbefen.persepoliscalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.countdown.CalendarUtils;
import calendar.PersianDate;
import testutil.AppScreens;

/** J1 start, J2 bottom navigation, J3 the language chooser of the first launch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void backToEnglish() {
        // setApplicationLocales sets process-wide state, so without this reset the Persian locale
        // chosen in the language test would carry into later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en-US"));
    }

    /** The day cell (in the shown month grid) whose today mark is visible. */
    static View todayCell(View root) {
        // isShown also needs every ancestor to be visible, so a today mark inside a hidden month
        // page is skipped; the cell returned is the mark's parent.
        if (root.getId() == R.id.today_icon && root.isShown()) {
            return (View) root.getParent();
        }
        // The search is depth-first and the first match wins; the result is null when no visible
        // mark exists.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = todayCell(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startsToHomeWithTodaysMonthAndTodayMarked() {
        MainActivity main = AppScreens.startMain();
        PersianDate today = CalendarUtils.getTodayDate();
        // month is 1-based while the name array is 0-based, so month 1 reads index 0.
        String month = main.getResources().getStringArray(R.array.persian_month_names)[today.month - 1];
        TextView header = main.findViewById(R.id.text_name);
        // In the English locale the header is the month name, a space, and the year in Latin
        // digits.
        assertEquals(month + " " + today.year, header.getText().toString());
        View cell = todayCell(main.getWindow().getDecorView());
        assertNotNull("no day carries the today mark", cell);
        assertEquals(String.valueOf(today.day), ((TextView) cell.findViewById(R.id.day_number)).getText().toString());
    }

    @Test
    public void bottomNavigationSwitchesToToolsAndMenu() {
        MainActivity main = AppScreens.startMain();
        AppScreens.showTab(main, R.id.navigation_tools);
        List<String> tools = AppScreens.texts(main);
        // Each tab is checked by two known strings among all the texts on screen, and the list
        // itself is the failure message.
        assertTrue(tools.toString(), tools.contains(main.getString(R.string.tool_title_a6)));
        assertTrue(tools.toString(), tools.contains(main.getString(R.string.tool_title_b1)));
        AppScreens.showTab(main, R.id.navigation_menu);
        List<String> menu = AppScreens.texts(main);
        assertTrue(menu.toString(), menu.contains(main.getString(R.string.menu_language)));
        assertTrue(menu.toString(), menu.contains(main.getString(R.string.menu_theme)));
        AppScreens.showTab(main, R.id.navigation_home);
        assertNotNull(todayCell(main.getWindow().getDecorView()));
    }

    @Test
    public void firstLaunchAsksTheLanguageAndRestartsInIt() {
        MainActivity main = AppScreens.startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.widget.ListView rows = ((android.app.AlertDialog) dialog).getListView();
        // Index 1 of the chooser is the Persian row; performItemClick selects it before the
        // positive button confirms the choice.
        assertEquals("فارسی", rows.getAdapter().getItem(1).toString());
        rows.performItemClick(null, 1, 1);
        ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppScreens.idle();

        SharedPreferences prefs = main.getSharedPreferences(main.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // The choice is stored under three keys in the default preferences file: the language
        // code, the row index and a flag that the question was answered.
        assertEquals("fa", prefs.getString("calendar_language_code", ""));
        assertEquals(1, prefs.getInt("calendar_language", -1));
        assertTrue(prefs.getBoolean("language_check", false));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK so the old task is cleared when the
        // activity starts in the new language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppScreens.idle();
        PersianDate today = CalendarUtils.getTodayDate();
        String header = ((TextView) again.findViewById(R.id.text_name)).getText().toString();
        // In Persian the header ends with the year as GlideUtils.localizeDigits renders it.
        assertTrue(header, header.endsWith(com.bumptech.glide.GlideUtils.localizeDigits(String.valueOf(today.year))));
        // The regex requires the header's last four characters to be Persian or Arabic-Indic digit
        // characters, not Latin ones.
        assertTrue(header, header.matches(".*[۰-۹٣٩]{4}"));
        // The latest dialog is still the first one, which shows the second start opened no
        // chooser.
        assertTrue("no chooser on the second launch", ShadowDialog.getLatestDialog() == dialog);
    }
}
