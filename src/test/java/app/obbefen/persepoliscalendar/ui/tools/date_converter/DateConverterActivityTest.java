/*
 * Tests of the date converter tool under Robolectric. A date is picked on one calendar's page with
 * ToolScreens.pick, which also calls the picker's listener, and the tests check the Persian,
 * Gregorian and lunar texts, the weekday, the day counts and the zodiac names. They also cover
 * copying one card and sharing all three dates. @Before aligns Android's clock with the JVM's
 * before any screen opens.
 */
package app.obbefen.persepoliscalendar.ui.tools.date_converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import app.obbefen.persepoliscalendar.R;
import com.bumptech.glide.GlideUtils;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.AppScreens;
import static app.obbefen.persepoliscalendar.ui.tools.ToolScreens.*;

/** The date converter tile: a date picked in one calendar, shown in all three, copied and shared. */
@RunWith(RobolectricTestRunner.class)
public class DateConverterActivityTest {

  /** Android's clock (read by ICU) shows the same day as the JVM's (read by the app's date code), as on a phone. */
  @Before
  public void setClock() {
    SystemClock.setCurrentTimeMillis(new Date().getTime());
  }

  private static String text(Activity activity, int id) {
    // Pages of the pager share ids, so only the visible view with this id is read.
    return ((TextView) shown(activity.getWindow().getDecorView(), id)).getText().toString();
  }

  private static Activity converterOn1403() {
    Activity converter = AppScreens.openTool("تبدیل تاریخ");
    pick(converter, R.id.yearPicker, 1403);
    // The month picker is 0-based: 0 is Farvardin.
    pick(converter, R.id.monthPicker, 0);
    pick(converter, R.id.dayPicker, 1);
    return converter;
  }

  @Test
  public void showsThePickedDateInTheThreeCalendars() {
    Activity converter = converterOn1403();
    assertEquals(GlideUtils.localizeDigits("1403/1/1"), text(converter, R.id.persianDateText));
    assertEquals(GlideUtils.localizeDigits("2024/3/20"), text(converter, R.id.civilDateText));
    // This view holds the lunar date; only its year and month are checked.
    assertTrue(text(converter, R.id.gregorianDateText).startsWith(GlideUtils.localizeDigits("1445/9/")));
    assertEquals("چهارشنبه", text(converter, R.id.weekdayText));
    assertEquals(GlideUtils.localizeDigits("1 روز"), text(converter, R.id.daysSinceYearStartText));
    // 1403 has 366 days, so from its first day 1 day has passed and 366 - 1 = 365 remain.
    assertEquals(GlideUtils.localizeDigits("365 روز"), text(converter, R.id.daysUntilYearEndText));
    String[] chinese = converter.getResources().getStringArray(R.array.chineseZodiacNames);
    String[] persian = converter.getResources().getStringArray(R.array.persianZodiacNames);
    // Both zodiac texts use the same index, 4, of their own array.
    assertEquals(chinese[4], text(converter, R.id.chineseZodiacName));
    assertEquals(persian[4], text(converter, R.id.persianZodiacName));

    // The same day picked on the Gregorian page.
    AppScreens.tap(converter, "میلادی");
    pick(converter, R.id.yearPicker, 2024);
    // Month 2 on the 0-based picker is March, and 2024/3/20 maps back to 1403/1/1.
    pick(converter, R.id.monthPicker, 2);
    pick(converter, R.id.dayPicker, 20);
    assertEquals(GlideUtils.localizeDigits("1403/1/1"), text(converter, R.id.persianDateText));
  }

  @Test
  public void copiesOneCalendarsDate() {
    Activity converter = converterOn1403();
    // Tapping the Persian card copies that date as "1 فروردین 1403".
    shown(converter.getWindow().getDecorView(), R.id.persianCard).performClick();
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(GlideUtils.localizeDigits("1 فروردین 1403"),
        clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void sharesTheDateInTheThreeCalendars() {
    Activity converter = converterOn1403();
    AppScreens.tap(converter, "کپی و اشتراک‌گذاری تاریخ‌ها");
    press(DialogInterface.BUTTON_POSITIVE);

    Intent send = shared(converter);
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    // The shared text starts with the weekday and Persian date, then a line starting with the
    // Gregorian day "20 ", and has three lines in all.
    assertTrue(text, text.startsWith(GlideUtils.localizeDigits("چهارشنبه, 1 فروردین 1403\n20 ")));
    assertEquals(3, text.split("\n").length);
  }
}
