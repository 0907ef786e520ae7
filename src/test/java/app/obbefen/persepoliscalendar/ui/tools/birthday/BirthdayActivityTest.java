/*
 * Tests of the birthday tool: the list with its notice when empty, adding and editing through the
 * dialog's pickers, deleting after a confirmation, and sharing. Birthdays are BookmarkItem rows of
 * model 1002 whose subject holds "year|month|day" with a 1-based month. saveBirthday writes such
 * rows straight into the database, and birthdays() reads them back. Dates are built from today's
 * date so that the "today" and "days to go" texts are predictable.
 */
package app.obbefen.persepoliscalendar.ui.tools.birthday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import app.countdown.CalendarUtils;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import calendar.PersianDate;
import com.bumptech.glide.GlideUtils;
import java.util.List;
import model.BookmarkItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppScreens;
import static app.obbefen.persepoliscalendar.ui.tools.ToolScreens.*;

/** The birthday tile: the list with days to go, adding, editing, deleting and sharing a birthday. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Taken once when the test object is built; the tests assume the date does not change while they
   * run.
   */
  private final PersianDate today = CalendarUtils.getTodayDate();

  /**
   * Unlike ToolScreens.pick, this only sets the value of a picker in the latest dialog and tells
   * no listener, which is enough for values read when the dialog is saved.
   */
  private static void pick(int id, int value) {
    ((NumberPicker) dialog().findViewById(id)).setValue(value);
  }

  private List<BookmarkItem> birthdays() {
    // Every test seeds at most one birthday before reading, so get(0) below is the only row.
    return new DatabaseHelper(context, 10).getTasksByModel(1002);
  }

  private void saveBirthday(String title, String date) {
    AppScreens.startMain();
    BookmarkItem birthday = new BookmarkItem();
    birthday.title = title;
    birthday.content = "دوست";
    birthday.model = 1002;
    birthday.subject = date;
    new DatabaseHelper(context, 10).insertTask(birthday);
  }

  @Test
  public void listsBirthdaysWithTheDaysToGo() {
    BirthdayActivity empty = (BirthdayActivity) AppScreens.openTool("تولد");
    assertEquals(View.VISIBLE, empty.findViewById(R.id.big_notice).getVisibility());
    assertTrue(AppScreens.texts(empty).contains(context.getString(R.string.birthday_empty_notice)));
    // the notice's own button opens the new-birthday dialog
    empty.findViewById(R.id.add_new_bookmark_button).performClick();
    assertTrue(dialog().findViewById(R.id.tv_title).isShown());
    dialog().dismiss();

    // Today's month and day make this a birthday today, which the list marks with "امروز روز تولد
    // است".
    saveBirthday("علی", "1370|" + today.month + "|" + today.day);
    BirthdayActivity birthdays = (BirthdayActivity) AppScreens.openTool("تولد");
    assertEquals(View.GONE, birthdays.findViewById(R.id.big_notice).getVisibility());
    assertFalse(birthdays.findViewById(R.id.add_new_bookmark_button).isShown());
    List<String> shown = AppScreens.texts(birthdays);
    assertTrue(shown.toString(), shown.contains("علی") && shown.contains("دوست"));
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("\nامروز روز تولد است")));

    // A birthday already past this year counts the days to next year's.
    if (today.month > 1 || today.day > 1) {
      // A date earlier this year: with today at 7/15 the row is "1370|7|1", 14 days past, so the
      // next one is about 351 days away; on the first of a month the first of the previous month
      // is used. The guard skips the first day of the year, which has no earlier date.
      saveBirthday("رضا", today.day > 1 ? "1370|" + today.month + "|1" : "1370|" + (today.month - 1) + "|1");
      birthdays = (BirthdayActivity) AppScreens.openTool("تولد");
      String remaining = AppScreens.texts(birthdays).stream()
          .filter(t -> t.endsWith(" روز مانده تا جشن تولد")).findFirst().get();
      // The count is the first word after the last newline, e.g. "...\n351 روز مانده تا جشن تولد"
      // gives 351.
      int days = Integer.parseInt(remaining.substring(remaining.lastIndexOf('\n') + 1).split(" ")[0]);
      // The range 300 to 366 fits any date one month or less in the past.
      assertTrue(remaining, days > 300 && days < 366);
    }
  }

  @Test
  public void addsABirthday() {
    BirthdayActivity birthdays = (BirthdayActivity) AppScreens.openTool("تولد");
    birthdays.findViewById(R.id.fab).performClick();
    ((EditText) dialog().findViewById(R.id.tv_title)).setText("علی");
    pick(R.id.npYear, 1370);
    // The month picker is 0-based: 0 is the first month, stored as 1 in "1370|1|5".
    pick(R.id.npMonth, 0);
    pick(R.id.npDay, 5);
    press(DialogInterface.BUTTON_POSITIVE);

    assertEquals("1370|1|5", birthdays().get(0).subject);
    assertTrue(AppScreens.texts(birthdays).contains("علی"));
    // The list shows the date with localized digits and the month's name.
    assertTrue(AppScreens.texts(birthdays).stream().anyMatch(t -> t.contains(GlideUtils.localizeDigits("5 فروردین 1370"))));
  }

  @Test
  public void editsABirthday() {
    // An Esfand birthday: the 0-based month picker shows Esfand, and a save keeps its month.
    saveBirthday("علی", "1370|12|5");
    BirthdayActivity birthdays = (BirthdayActivity) AppScreens.openTool("تولد");
    // A row's bookmarkButton opens the same dialog filled with that birthday.
    birthdays.findViewById(R.id.bookmarkButton).performClick();
    EditText title = (EditText) dialog().findViewById(R.id.tv_title);
    assertEquals("علی", title.getText().toString());
    // Month 12 is shown as picker value 11.
    assertEquals(11, ((NumberPicker) dialog().findViewById(R.id.npMonth)).getValue());
    assertEquals(5, ((NumberPicker) dialog().findViewById(R.id.npDay)).getValue());
    title.setText("رضا");
    press(DialogInterface.BUTTON_POSITIVE);
    // Saving after changing only the title must keep month 12, not shift it by the 0-based offset.
    assertEquals("1370|12|5", birthdays().get(0).subject);

    birthdays.findViewById(R.id.bookmarkButton).performClick();
    pick(R.id.npDay, 9);
    press(DialogInterface.BUTTON_POSITIVE);
    BookmarkItem saved = birthdays().get(0);
    assertEquals("رضا", saved.title);
    assertEquals("1370|12|9", saved.subject);
    assertTrue(AppScreens.texts(birthdays).contains("رضا"));
    assertTrue(AppScreens.texts(birthdays).stream().anyMatch(t -> t.contains(GlideUtils.localizeDigits("9 اسفند 1370"))));
  }

  @Test
  public void deletesABirthdayAfterConfirming() {
    saveBirthday("علی", "1370|3|5");
    BirthdayActivity birthdays = (BirthdayActivity) AppScreens.openTool("تولد");
    birthdays.findViewById(R.id.bookmarkButton).performClick();
    // The neutral button asks to delete; the positive press goes to the confirmation dialog, which
    // is now the latest one.
    press(DialogInterface.BUTTON_NEUTRAL);
    press(DialogInterface.BUTTON_POSITIVE);

    assertEquals(0, birthdays().size());
    // With the list empty again, the big notice comes back.
    assertEquals(View.VISIBLE, birthdays.findViewById(R.id.big_notice).getVisibility());
  }

  @Test
  public void sharesABirthday() {
    saveBirthday("علی", "1370|" + today.month + "|" + today.day);
    BirthdayActivity birthdays = (BirthdayActivity) AppScreens.openTool("تولد");
    // The row's ic_dot opens a dialog whose positive button shares.
    birthdays.findViewById(R.id.ic_dot).performClick();
    press(DialogInterface.BUTTON_POSITIVE);

    Intent send = shared(birthdays);
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    // The text is title, content, a blank line, and ends with today's notice.
    assertTrue(text, text.startsWith("علی\nدوست\n\n") && text.endsWith("\nامروز روز تولد است"));
  }
}
