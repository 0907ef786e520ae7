/*
 * Runs the plan tab of the main screen through one task's life on today's page. The add button's
 * dialog saves a task titled "ورزش" under today's weekday; tapping its row opens an edit dialog
 * that renames it; tapping the renamed row and going through two dialogs deletes it. After each
 * step the test checks both the database rows for today and the texts on screen.
 */
package app.obbefen.persepoliscalendar.ui.tools.plan;

import static app.obbefen.persepoliscalendar.ui.tools.ToolScreens.dialog;
import static app.obbefen.persepoliscalendar.ui.tools.ToolScreens.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import app.countdown.CalendarUtils;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import java.util.List;
import model.BookmarkItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testutil.AppScreens;

/** The weekly plan as the bottom navigation's plan tab (TaskFragment): add on a weekday page, edit and delete a task (P2-P4). */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

  @Test
  public void addsEditsAndDeletesATaskOnTheWeekdayPage() {
    MainActivity main = AppScreens.startMain();
    AppScreens.showTab(main, R.id.navigation_plan);
    int weekday = CalendarUtils.getTodayWeekday();
    DatabaseHelper tasks = new DatabaseHelper(main, 10);

    // Adds to the page shown, which is today's, so the task is saved with today's weekday as its
    // model.
    main.findViewById(R.id.button_add).performClick();
    Dialog add = dialog();
    ((EditText) add.findViewById(R.id.tv_title)).setText("ورزش");
    press(add, DialogInterface.BUTTON_POSITIVE);
    AppScreens.idle();
    List<?> saved = tasks.getTasksByModel(weekday);
    assertEquals(1, saved.size());
    assertTrue(AppScreens.texts(main).contains("ورزش"));

    AppScreens.tap(main, "ورزش");
    // The edit dialog's title field is et_title, not the add dialog's tv_title.
    Dialog edit = dialog();
    ((EditText) edit.findViewById(R.id.et_title)).setText("کتاب");
    press(edit, DialogInterface.BUTTON_POSITIVE);
    AppScreens.idle();
    assertEquals("کتاب", ((BookmarkItem) tasks.getTasksByModel(weekday).get(0)).title);
    assertTrue(AppScreens.texts(main).contains("کتاب"));

    AppScreens.tap(main, "کتاب");
    // The row's dialog leads through its negative button to a second dialog, whose positive button
    // confirms the delete.
    press(dialog(), DialogInterface.BUTTON_NEGATIVE);
    press(dialog(), DialogInterface.BUTTON_POSITIVE);
    AppScreens.idle();
    assertTrue(tasks.getTasksByModel(weekday).isEmpty());
    assertFalse(AppScreens.texts(main).contains("کتاب"));
  }
}
