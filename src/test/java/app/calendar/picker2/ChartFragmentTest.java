package app.calendar.picker2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.obbefen.persepoliscalendar.R;
import app.util2.AppUtils;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DD1, on the Persian page of the date distance screen: picking 1403/1/1 and 1404/1/1 shows
 * "فاصله 366 روز", and swapping the dates shows the same.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {
  private TimeZone savedZone;

  @Before
  public void setUp() {
    savedZone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    Context context = RuntimeEnvironment.getApplication();
    AppUtils.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
  }

  @After
  public void tearDown() {
    TimeZone.setDefault(savedZone);
  }

  @Test
  public void persianPageShowsTheDaysBetweenThePickedDates() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ChartFragment page = new ChartFragment();
    Bundle args = new Bundle();
    args.putInt("position", 0);
    page.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

    pick(activity, R.id.yearPicker, 1403);
    pick(activity, R.id.monthPicker, 0);
    pick(activity, R.id.dayPicker, 1);
    pick(activity, R.id.endYearPicker, 1404);
    pick(activity, R.id.endMonthPicker, 0);
    pick(activity, R.id.endDayPicker, 1);
    TextView diff = activity.findViewById(R.id.diff_text);
    assertEquals("فاصله 366 روز", diff.getText().toString());

    pick(activity, R.id.yearPicker, 1404);
    pick(activity, R.id.endYearPicker, 1403);
    assertEquals("فاصله 366 روز", diff.getText().toString());
  }

  /** Turns a picker as the user would: the value changes, then the picker tells its listener. */
  private static void pick(FragmentActivity activity, int id, int value) {
    NumberPicker picker = activity.findViewById(id);
    int old = picker.getValue();
    picker.setValue(value);
    shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
  }
}
