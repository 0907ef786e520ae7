/*
 * Launches one activity, or delivers one broadcast, under Robolectric as the system properties
 * choose, and lets queued work run. It then draws the resulting view to a PNG and prints its
 * visible texts. start picks the path, putExtras fills the intent on both paths, and idle drains
 * the main looper after launch or delivery. save and printTexts then work on the decor view or the
 * widget's view. A broadcast to anything but a widget provider with a layout yields no view, and
 * the run stops after printing a note.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program the way Android does, under Robolectric, writes a screenshot and prints the
 * screen's texts. Not a test: surefire runs it only when named (see README).
 *
 * <p>System properties: activity (class name, default MainActivity), extras (key=value,...; whole
 * numbers are passed as int, true/false as boolean), receiver (a receiver or widget provider class:
 * sends it the broadcast instead of starting an activity), action (the broadcast's action), out
 * (the screenshot file, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  @Test
  public void start() throws Exception {
    // Android's own clock (ICU calendars read it) starts at 1970 under Robolectric; on a device it is now.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    Context app = RuntimeEnvironment.getApplication();
    // A non-empty receiver property selects the broadcast path; otherwise the activity path runs.
    String receiver = System.getProperty("receiver", "");
    String out = System.getProperty("out", "target/screen.png");
    View screen;
    if (!receiver.isEmpty()) {
      screen = broadcast(app, Class.forName(receiver), System.getProperty("action", ""));
    } else {
      Class<? extends Activity> cls = Class.forName(
          System.getProperty("activity", "app.obbefen.persepoliscalendar.MainActivity")).asSubclass(Activity.class);
      Intent intent = new Intent(app, cls);
      putExtras(intent);
      // setup() carries the activity through create, start and resume and makes it visible, so the
      // decor view is attached before drawing.
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      idle();
      screen = activity.getWindow().getDecorView();
    }
    // Only the broadcast path can return null.
    if (screen == null) {
      System.out.println("(nothing to show)");
      return;
    }
    save(screen, out);
    System.out.println("== screenshot: " + new File(out).getAbsolutePath());
    System.out.println("== texts on the screen:");
    printTexts(screen);
  }

  private static View broadcast(Context app, Class<?> cls, String action) throws Exception {
    Intent intent = new Intent(action);
    intent.setComponent(new ComponentName(app, cls));
    putExtras(intent);
    View shown = null;
    // A non-zero layout property makes the shadow create a real widget, whose id and view are
    // used. With layout 0, id 1 is sent with no widget behind it, so nothing is returned to draw.
    if (AppWidgetProvider.class.isAssignableFrom(cls)) {
      AppWidgetManager manager = AppWidgetManager.getInstance(app);
      int layout = Integer.parseInt(System.getProperty("layout", "0"));
      int id = layout != 0
          ? shadowOf(manager).createWidget(cls.asSubclass(AppWidgetProvider.class), layout)
          : 1;
      // With no action given, a provider receives the standard widget update.
      if (action.isEmpty()) {
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
      }
      // Carries the single widget id; the provider is then built with its no-argument constructor,
      // and its onReceive is called directly rather than through system dispatch.
      intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
      ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(app, intent);
      idle();
      if (layout != 0) {
        shown = shadowOf(manager).getViewFor(id);
      }
    } else {
      ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(app, intent);
      idle();
    }
    System.out.println("== " + cls.getName() + " received " + intent.getAction());
    return shown;
  }

  /**
   * Parses extras such as day=5,dark=true,name=x into int 5, boolean true and string x. A pair
   * with no '=' or with an empty key is skipped, and values cannot contain commas.
   */
  private static void putExtras(Intent intent) {
    String extras = System.getProperty("extras", "");
    for (String pair : extras.split(",")) {
      int eq = pair.indexOf('=');
      if (eq <= 0) {
        continue;
      }
      String key = pair.substring(0, eq);
      String value = pair.substring(eq + 1);
      // At most nine digits, so parseInt cannot overflow; a longer number stays a string.
      if (value.matches("-?\\d{1,9}")) {
        intent.putExtra(key, Integer.parseInt(value));
      } else if (value.equals("true") || value.equals("false")) {
        intent.putExtra(key, Boolean.parseBoolean(value));
      } else {
        intent.putExtra(key, value);
      }
    }
  }

  /** Runs the main looper, giving background work (downloads, database tasks) time to post back. */
  private static void idle() throws InterruptedException {
    // Twenty rounds of idling and 100 ms sleeps give background threads about two seconds to post
    // results; the final idle runs whatever arrived during the last sleep.
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void save(View view, String out) throws Exception {
    // A view never laid out has width 0; it is then measured within 1080 by 1920 and laid out at
    // its measured size.
    int width = view.getWidth() > 0 ? view.getWidth() : 1080;
    int height = view.getHeight() > 0 ? view.getHeight() : 1920;
    if (view.getWidth() == 0) {
      view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
      // Math.max keeps both sizes at least 1, since createBitmap rejects zero.
      width = Math.max(1, view.getMeasuredWidth());
      height = Math.max(1, view.getMeasuredHeight());
      view.layout(0, 0, width, height);
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    // The white fill makes transparent areas show as white in the PNG.
    bitmap.eraseColor(Color.WHITE);
    view.draw(new Canvas(bitmap));
    File file = new File(out);
    // A bare file name has no parent folder to create.
    if (file.getParentFile() != null) {
      file.getParentFile().mkdirs();
    }
    try (FileOutputStream stream = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
  }

  private static void printTexts(View view) {
    // Hidden views are skipped along with everything inside them. Text views print one line each,
    // with newlines flattened, and groups recurse into their children in order.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        System.out.println(text.toString().replace('\n', ' '));
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
