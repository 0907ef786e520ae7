/*
 * Tests the weekly plan screen opened through the tools fragment's openActivity with id 1001.
 * Tasks are written straight to DatabaseHelper version 10 with model set to a weekday number, then
 * the screen must open on today's page, list that day's tasks by start time and leave other days'
 * tasks out. The second test adds a task through the toolbar button, the add dialog and its
 * start-time picker, then reads it back from the database. ToolScreens' dialog() and press() fetch
 * the newest dialog and press one of its buttons.
 */
package app.obbefen.persepoliscalendar.ui.tools.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.countdown.CalendarUtils;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.ToolsFragment;
import java.util.List;
import model.BookmarkItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppScreens;
import static app.obbefen.persepoliscalendar.ui.tools.ToolScreens.*;

/**
 * The weekly plan. No tile carries its id (1001): it is opened the one way the code has, the tools
 * screen's openActivity(context, 1001).
 */
@RunWith(RobolectricTestRunner.class)
public class PlanActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Taken when the test object is built; used both as the task model and as the pager index the
   * screen should show.
   */
  private final int weekday = CalendarUtils.getTodayWeekday();

  private static PlanActivity openPlan() {
    MainActivity main = AppScreens.startMain();
    AppScreens.showTab(main, R.id.navigation_tools);
    // 1001 is the id that opens the plan; no tile carries it.
    toolsIn(main.getSupportFragmentManager()).openActivity(main, 1001);
    return AppScreens.startNext(main);
  }

  /**
   * Depth-first through child fragment managers; returns null when no ToolsFragment exists.
   */
  private static ToolsFragment toolsIn(FragmentManager manager) {
    for (Fragment fragment : manager.getFragments()) {
      ToolsFragment found = fragment instanceof ToolsFragment ? (ToolsFragment) fragment
          : toolsIn(fragment.getChildFragmentManager());
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Title, content and subject are set explicitly, end time included, before the insert.
   */
  private void saveTask(String title, int model, String start, String end) {
    BookmarkItem task = new BookmarkItem();
    task.title = title;
    task.content = "";
    task.subject = "";
    task.model = model;
    task.timeStart = start;
    task.timeEnd = end;
    new DatabaseHelper(context, 10).insertTask(task);
  }

  @Test
  public void listsTheWeekdaysTasksByStartTime() {
    AppScreens.startMain();
    saveTask("کتاب", weekday, "09:30", "10:00");
    saveTask("ورزش", weekday, "07:00", "08:00");
    // (weekday + 1) % 7 wraps Saturday-like 6 to 0, so this task always lands on another day's
    // page.
    saveTask("خرید", (weekday + 1) % 7, "07:00", "08:00");
    PlanActivity plan = openPlan();

    // The pager opens on today's page, its index equal to today's weekday number.
    assertEquals(weekday, plan.binding.pager.getCurrentItem());
    List<String> shown = AppScreens.texts(plan);
    // "ورزش" (07:00) comes before "کتاب" (09:30) though it was saved second, so the list is sorted
    // by start time, not insert order.
    assertTrue(shown.toString(), shown.indexOf("ورزش") >= 0 && shown.indexOf("ورزش") < shown.indexOf("کتاب"));
    assertTrue(shown.toString(), shown.contains("07:00 - 08:00") && !shown.contains("خرید"));
  }

  @Test
  public void addsATaskFromTheToolbar() {
    PlanActivity plan = openPlan();
    plan.binding.button.performClick();
    Dialog add = dialog();
    ((EditText) add.findViewById(R.id.tv_title)).setText("ورزش");
    add.findViewById(R.id.start_time_button).performClick();
    TimePickerDialog time = (TimePickerDialog) dialog();
    // Sets the picker to 07:00 and confirms it before confirming the add dialog.
    time.updateTime(7, 0);
    press(time, DialogInterface.BUTTON_POSITIVE);
    press(add, DialogInterface.BUTTON_POSITIVE);

    List<BookmarkItem> saved = new DatabaseHelper(context, 10).getTasksByModel(weekday);
    assertEquals(1, saved.size());
    assertEquals("07:00", saved.get(0).timeStart);
    // The end time was never picked, so it is stored as "00:00".
    assertEquals("00:00", saved.get(0).timeEnd);
    assertTrue(AppScreens.texts(plan).contains("ورزش"));
  }
}
