/*
 * Tests the diary screen under Robolectric against the app's SQLite diary table. A test seeds rows
 * straight into the database with saveNote, opens the tool with AppScreens.openTool, drives clicks
 * and dialog buttons, and then checks both the views and what notes() reads back. Notes and
 * lookups are keyed by todayKey, so a seeded row lands on the day the screen opens on. The
 * dialog(), press(), shared() and dayCell() helpers come from the static import of ToolScreens.
 */
package app.obbefen.persepoliscalendar.ui.tools.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import androidx.viewpager2.widget.ViewPager2;
import app.countdown.CalendarUtils;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import calendar.PersianDate;
import com.bumptech.glide.GlideUtils;
import java.util.List;
import model.DiaryEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppScreens;
import static app.obbefen.persepoliscalendar.ui.tools.ToolScreens.*;

/** The diary tile: a day's notes, adding, editing, deleting and sharing them, and moving between days. */
@RunWith(RobolectricTestRunner.class)
public class DiaryActivityTest {
  /**
   * The Robolectric application, passed to every DatabaseHelper so the test reads and writes the
   * same database file as the activity.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  private final PersianDate today = CalendarUtils.getTodayDate();
  /**
   * Built as year/month/day with no zero padding, the same form as the activity's dateKey. For
   * example, year 1403, month 1 and day 5 give "1403/1/5", which is the key asserted after the
   * picker in changesTheDay.
   */
  private final String todayKey = today.year + "/" + today.month + "/" + today.day;

  /**
   * Opens a new helper on each call and returns the rows whose subject equals the given date key.
   */
  private List<DiaryEntry> notes(String key) {
    return new DatabaseHelper(context, 9).getDiariesBySubject(key);
  }

  /**
   * Starts the main screen first, then inserts one diary row with subject todayKey and model 0
   * through a writable database, so the diary screen opened next lists it for today.
   */
  private void saveNote(String title, String body) {
    AppScreens.startMain();
    ContentValues note = new ContentValues();
    note.put("title", title);
    note.put("content", body);
    note.put("subject", todayKey);
    note.put("model", 0);
    new DatabaseHelper(context, 9).getWritableDatabase().insert("diary", null, note);
  }

  @Test
  public void listsTheDaysNotesAndMarksTheDayInTheMonth() {
    saveNote("سفر", "به شیراز");
    DiaryActivity diary = (DiaryActivity) AppScreens.openTool("خاطرات");

    assertEquals(View.VISIBLE, diary.findViewById(R.id.notes_view).getVisibility());
    assertEquals(View.GONE, diary.findViewById(R.id.empty_view).getVisibility());
    // With a note present, the add button is not visible on screen.
    assertFalse(diary.findViewById(R.id.button_add_note).isShown());
    List<String> shown = AppScreens.texts(diary);
    // The message built from the whole text list shows what was on screen when the assertion
    // fails.
    assertTrue(shown.toString(), shown.contains("سفر") && shown.contains(todayKey));
    // Today's cell in the month grid shows the event marker because it has a note.
    assertEquals(View.VISIBLE, dayCell(diary.findViewById(R.id.pager), today.day).findViewById(R.id.day_event).getVisibility());
    // Picks another day of the same month: day 2 when today is the 1st, otherwise day 1. For
    // example, today 1 gives 2 and today 17 gives 1, so it never equals today.
    int other = today.day == 1 ? 2 : 1;
    // A day without a note keeps its marker INVISIBLE, which holds its space, rather than GONE.
    assertEquals(View.INVISIBLE, dayCell(diary.findViewById(R.id.pager), other).findViewById(R.id.day_event).getVisibility());
  }

  @Test
  public void addsANote() {
    DiaryActivity diary = (DiaryActivity) AppScreens.openTool("خاطرات");
    // With an empty table the empty notice is among the shown texts.
    assertTrue(AppScreens.texts(diary).contains(context.getString(R.string.diary_empty_notice)));
    AppScreens.tap(diary, context.getString(R.string.toolsa_add_note));
    ((EditText) dialog().findViewById(R.id.titleDialogDiary)).setText("سفر");
    ((EditText) dialog().findViewById(R.id.contentDialogDiary)).setText("به شیراز");
    // The positive button saves. The dialog's fields were filled before it, so they are part of
    // the save.
    press(DialogInterface.BUTTON_POSITIVE);

    List<DiaryEntry> saved = notes(todayKey);
    // Exactly one row is stored under today's key, and its content matches the body typed into the
    // dialog.
    assertEquals(1, saved.size());
    assertEquals("به شیراز", saved.get(0).content);
    assertTrue(AppScreens.texts(diary).contains("سفر"));
    assertEquals(View.GONE, diary.findViewById(R.id.empty_view).getVisibility());
  }

  @Test
  public void editsANote() {
    saveNote("سفر", "به شیراز");
    DiaryActivity diary = (DiaryActivity) AppScreens.openTool("خاطرات");
    // option_info opens the edit dialog, prefilled with the stored title.
    diary.findViewById(R.id.option_info).performClick();
    EditText title = (EditText) dialog().findViewById(R.id.tv_title);
    assertEquals("سفر", title.getText().toString());
    title.setText("سفر دوم");
    press(DialogInterface.BUTTON_POSITIVE);

    assertEquals("سفر دوم", notes(todayKey).get(0).title);
    assertTrue(AppScreens.texts(diary).contains("سفر دوم"));
  }

  @Test
  public void deletesANoteAfterConfirming() {
    saveNote("سفر", "به شیراز");
    DiaryActivity diary = (DiaryActivity) AppScreens.openTool("خاطرات");
    diary.findViewById(R.id.option_info).performClick();
    // The neutral button starts the delete, and the positive button of the next dialog confirms
    // it. Both presses are needed, in this order, before the row goes.
    press(DialogInterface.BUTTON_NEUTRAL);
    press(DialogInterface.BUTTON_POSITIVE);

    assertEquals(0, notes(todayKey).size());
    // Removing the only note brings the empty view back.
    assertEquals(View.VISIBLE, diary.findViewById(R.id.empty_view).getVisibility());
  }

  @Test
  public void sharesANote() {
    saveNote("سفر", "به شیراز");
    DiaryActivity diary = (DiaryActivity) AppScreens.openTool("خاطرات");
    diary.findViewById(R.id.option_more).performClick();
    // Confirming share starts a SEND intent whose text is the title and the content joined by a
    // newline.
    press(DialogInterface.BUTTON_POSITIVE);

    Intent send = shared(diary);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("سفر\nبه شیراز", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void changesTheDay() {
    DiaryActivity diary = (DiaryActivity) AppScreens.openTool("خاطرات");
    ViewPager2 pager = diary.findViewById(R.id.pager);
    // Previous and then next must move the pager one page back and then return to the page it
    // started on.
    int page = pager.getCurrentItem();
    diary.findViewById(R.id.button_previous).performClick();
    assertEquals(page - 1, pager.getCurrentItem());
    diary.findViewById(R.id.button_next).performClick();
    assertEquals(page, pager.getCurrentItem());

    int other = today.day == 1 ? 2 : 1;
    dayCell(diary.findViewById(R.id.pager), other).performClick();
    // Idling lets the cell tap's work finish before dateKey is read.
    AppScreens.idle();
    assertEquals(today.year + "/" + today.month + "/" + other, diary.dateKey);

    // In this screen btnShare opens the date picker dialog.
    diary.findViewById(R.id.btnShare).performClick();
    ((NumberPicker) dialog().findViewById(R.id.year)).setValue(1403);
    ((NumberPicker) dialog().findViewById(R.id.month)).setValue(0);
    ((NumberPicker) dialog().findViewById(R.id.day)).setValue(5);
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals("1403/1/5", diary.dateKey);
    // The month header goes through GlideUtils.localizeDigits, so the expected text is built the
    // same way.
    assertEquals(GlideUtils.localizeDigits("فروردین 1403"),
        ((android.widget.TextView) diary.findViewById(R.id.text_month)).getText().toString());

    // date_picker_button jumps back to today's key.
    diary.findViewById(R.id.date_picker_button).performClick();
    assertEquals(todayKey, diary.dateKey);
  }
}
