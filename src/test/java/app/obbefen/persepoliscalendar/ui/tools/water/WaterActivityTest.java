/*
 * Drives the water-intake tool end to end under Robolectric. Each test either seeds the body type
 * in preferences or answers its dialog, opens the tool through AppScreens, and presses dialog
 * buttons and views. It then checks the screen's texts and the drink rows that DatabaseHelper
 * keeps under model 1004 and today's key. The helpers and the screen share that key, so rows a
 * test inserts and rows the screen writes meet in the same query. Body type 0 gives a 3700 ml
 * target and type 1 gives 2700, and the percentages and remaining amounts below are worked from
 * these.
 */
package app.obbefen.persepoliscalendar.ui.tools.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.countdown.CalendarUtils;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import calendar.PersianDate;
import com.bumptech.glide.GlideUtils;
import java.util.ArrayList;
import model.Bookmark;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppScreens;
import static app.obbefen.persepoliscalendar.ui.tools.ToolScreens.*;

/** The water tile: body type, the day's intake, logging, editing and the tips. */
@RunWith(RobolectricTestRunner.class)
public class WaterActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final PersianDate today = CalendarUtils.getTodayDate();
  /**
   * Unpadded year/month/day, for example 1404/1/5, in the same form as the activity's dateKey;
   * drink rows are stored and looked up under it.
   */
  private final String todayKey = today.year + "/" + today.month + "/" + today.day;

  /**
   * Writes the chosen type and the flag that a choice was made into the app's default preferences
   * file. commit() is synchronous, so the values are in place before the next screen opens.
   */
  private void setBodyType(int type) {
    context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
        .putInt("bodytype", type).putBoolean("bodytypeboolean", true).commit();
  }

  private static String text(WaterActivity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /**
   * Reads today's subject-1004 rows straight from the database, apart from anything the screen
   * shows.
   */
  private ArrayList<Bookmark> drinks() {
    return new DatabaseHelper(context, 8).getBookmarksBySubject(todayKey, 1004);
  }

  @Test
  public void firstVisitAsksTheBodyTypeWhichSetsTheTarget() {
    // With nothing saved, opening the tool raises the body-type question at once.
    WaterActivity water = (WaterActivity) AppScreens.openTool("آب");
    assertTrue(AppScreens.texts(dialog().getWindow().getDecorView()).contains("فیزیک بدنی"));
    ListView items = ((AlertDialog) dialog()).getListView();
    // Picks the second body type (position 1), whose target is 2700 ml; nothing has been drunk
    // yet, hence 0%.
    items.performItemClick(items.getChildAt(1), 1, 1);
    press(DialogInterface.BUTTON_POSITIVE);

    assertEquals("%0", text(water, R.id.txtInfo));
    assertTrue(text(water, R.id.txtDate).contains(GlideUtils.localizeDigits("مورد نیاز کلی: 2700")));
    // Refusing to choose on the first visit closes the screen.
    context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit().clear().commit();
    // The cleared preferences make this opening a first visit again.
    WaterActivity again = (WaterActivity) AppScreens.openTool("آب");
    press(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(again.isFinishing());
  }

  @Test
  public void bodyTypeConfirmedWithoutATapKeepsTheSavedOne() {
    setBodyType(1);
    WaterActivity water = (WaterActivity) AppScreens.openTool("آب");
    // Type 1 is already saved, so this button opens the body-type dialog, and confirming without a
    // tap keeps 2700 ml rather than resetting the choice.
    water.binding.button2.performClick();
    press(DialogInterface.BUTTON_POSITIVE);
    assertTrue(text(water, R.id.txtDate).contains(GlideUtils.localizeDigits("مورد نیاز کلی: 2700")));
  }

  @Test
  public void showsTheDaysTotalAgainstTheTarget() {
    setBodyType(0);
    AppScreens.startMain();
    DatabaseHelper db = new DatabaseHelper(context, 8);
    // Three drinks today; a drink of another day and a recipe bookmark under today's key do not count.
    int[][] rows = {{1004, 240, 0}, {1004, 240, 0}, {1004, 500, 0}, {1004, 360, 1}, {3001, 7, 0}};
    // Columns are model, millilitres, and whether the day is today (0) or another (1); only the
    // first three rows are model 1004 under todayKey.
    for (int[] row : rows) {
      Bookmark drink = new Bookmark();
      drink.model = row[0];
      drink.type = row[1];
      drink.title = "آب";
      drink.subject = row[2] == 0 ? todayKey : "1300/1/1";
      db.insertBookmark(drink);
    }
    WaterActivity water = (WaterActivity) AppScreens.openTool("آب");

    // 240 + 240 + 500 = 980 ml of 3700 is 26.5%, shown as 26, and 3700 - 980 leaves 2720.
    assertEquals("%26", text(water, R.id.txtInfo));
    String info = text(water, R.id.txtDate);
    assertTrue(info, info.contains(GlideUtils.localizeDigits("نوشیده شده: 980")));
    assertTrue(info, info.contains(GlideUtils.localizeDigits("باقی مانده: 2720")));
    // The list and the day cell's ring count the same three drinks; the ring's progress is the 980
    // ml total and its maximum is the 3700 target.
    assertEquals(3, water.binding.recyclerView.getAdapter().getItemCount());
    assertTrue(AppScreens.texts(water).contains("500 میلی‌لیتر"));
    ProgressBar ring = dayCell(water.binding.viewpager, today.day).findViewById(R.id.day_progress);
    assertEquals(980, ring.getProgress());
    assertEquals(3700, ring.getMax());
  }

  @Test
  public void logsAPresetDrink() {
    setBodyType(0);
    WaterActivity water = (WaterActivity) AppScreens.openTool("آب");
    // Opens the preset list; position 2 is the 240 ml glass, which logs one row titled with the
    // preset's name, and 240 of 3700 is about 6.5%, shown as 6.
    water.binding.btnNext.performClick();
    ListView items = ((AlertDialog) dialog()).getListView();
    items.performItemClick(items.getChildAt(2), 2, 2);
    press(DialogInterface.BUTTON_POSITIVE);

    assertEquals(1, drinks().size());
    assertEquals(240, drinks().get(0).type);
    assertEquals("یک لیوان معمولی", drinks().get(0).title);
    assertTrue(AppScreens.texts(water).contains("یک لیوان معمولی"));
    assertEquals("%6", text(water, R.id.txtInfo));
  }

  @Test
  public void logsACustomDrink() {
    setBodyType(0);
    WaterActivity water = (WaterActivity) AppScreens.openTool("آب");
    // Opens the custom-drink dialog; the typed name and the picked amount become the row's title
    // and type unchanged.
    water.binding.btnSelectMonth.performClick();
    ((EditText) dialog().findViewById(R.id.input1)).setText("چای");
    ((NumberPicker) dialog().findViewById(R.id.picker)).setValue(4000);
    press(DialogInterface.BUTTON_POSITIVE);

    assertEquals(4000, drinks().get(0).type);
    assertEquals("چای", drinks().get(0).title);
    assertTrue(AppScreens.texts(water).contains("4000 میلی‌لیتر"));
    // Past the target the screen shows it reached, with nothing left.
    assertEquals("%100", text(water, R.id.txtInfo));
    assertTrue(text(water, R.id.txtDate).contains(GlideUtils.localizeDigits("باقی مانده: 0 ")));
  }

  @Test
  public void editsAndDeletesALoggedDrink() {
    setBodyType(0);
    WaterActivity water = (WaterActivity) AppScreens.openTool("آب");
    // Confirming the preset list with no tap logs its default, the cup preset tapped next.
    water.binding.btnNext.performClick();
    press(DialogInterface.BUTTON_POSITIVE);
    // Tapping a logged drink opens its editor; an emptied title is saved as the placeholder title,
    // and the new amount replaces the old one in the same row.
    AppScreens.tap(water, "یک فنجان");
    ((EditText) dialog().findViewById(R.id.et_title)).setText("");
    ((NumberPicker) dialog().findViewById(R.id.numberPicker)).setValue(150);
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, drinks().size());
    assertEquals(150, drinks().get(0).type);
    assertEquals("بدون عنوان", drinks().get(0).title);

    // The editor's negative button deletes the row, so the day is back at 0%.
    AppScreens.tap(water, "بدون عنوان");
    press(DialogInterface.BUTTON_NEGATIVE);
    assertEquals(0, drinks().size());
    assertEquals("%0", text(water, R.id.txtInfo));
  }

  @Test
  public void changesTheDay() {
    setBodyType(0);
    WaterActivity water = (WaterActivity) AppScreens.openTool("آب");
    // Any day of the current month other than today: day 2 when today is the 1st, otherwise day 1.
    int other = today.day == 1 ? 2 : 1;
    dayCell(water.binding.viewpager, other).performClick();
    assertEquals(today.year + "/" + today.month + "/" + other, water.dateKey);
    // Pages count months from Farvardin 1300, so for 1404/5 the page is (1404 - 1300) * 12 + 5 - 1
    // = 1252.
    int page = water.binding.viewpager.getCurrentItem();
    assertEquals((today.year - 1300) * 12 + today.month - 1, page);
    // One button steps a month back, and the other, pressed twice, steps two months forward,
    // ending one past the start. The title derives from the page: page 1251 shows month 1251 % 12
    // + 1 = 4 of year 1251 / 12 + 1300 = 1404.
    water.binding.button.performClick();
    assertEquals(page - 1, water.binding.viewpager.getCurrentItem());
    int shown = page - 1;
    assertEquals(GlideUtils.localizeDigits(GlideUtils.getPersianMonthNameAlt(water, shown % 12 + 1) + " " + (shown / 12 + 1300)),
        text(water, R.id.textView5));
    water.binding.btnSelectDay.performClick();
    water.binding.btnSelectDay.performClick();
    assertEquals(page + 1, water.binding.viewpager.getCurrentItem());

    // The date picker's month values start at 0, so 0 selects Farvardin and the key becomes
    // 1403/1/5.
    water.binding.btnPlus.performClick();
    ((NumberPicker) dialog().findViewById(R.id.year)).setValue(1403);
    ((NumberPicker) dialog().findViewById(R.id.month)).setValue(0);
    ((NumberPicker) dialog().findViewById(R.id.day)).setValue(5);
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals("1403/1/5", water.dateKey);
    assertEquals(GlideUtils.localizeDigits("فروردین 1403"), text(water, R.id.textView5));

    // This button returns the screen to today's key.
    water.binding.button3.performClick();
    assertEquals(todayKey, water.dateKey);
  }

  @Test
  public void showsTheTipsAndCopiesThem() {
    setBodyType(0);
    WaterActivity water = (WaterActivity) AppScreens.openTool("آب");
    // Opens the tips dialog; its negative button copies the tips to the clipboard.
    water.binding.btnPrev.performClick();
    Dialog tips = dialog();
    String shown = AppScreens.texts(tips.getWindow().getDecorView()).toString();
    press(DialogInterface.BUTTON_NEGATIVE);

    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    assertTrue(copied.length() > 0);
    // The copied text's first line must be among the dialog's texts, so the clipboard holds what
    // was shown.
    assertTrue(shown, shown.contains(copied.trim().split("\n")[0]));
  }
}
