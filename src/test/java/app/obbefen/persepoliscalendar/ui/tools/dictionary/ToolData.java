package app.obbefen.persepoliscalendar.ui.tools.dictionary;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testutil.AppScreens;

/** Test data of the dictionary tools: a tool's database as its download leaves it, and waits for texts. */
public final class ToolData {
  private ToolData() {
  }

  /** Unpacks the server's {@code <name>.zip} into the app's databases folder. */
  public static void install(String name) throws Exception {
    File dir = RuntimeEnvironment.getApplication().getDatabasePath(name + ".db").getParentFile();
    dir.mkdirs();
    try (ZipInputStream zip = new ZipInputStream(new FileInputStream(
        "stubs/server/dl.calendar-files.example/file/persepolis/database/" + name + ".zip"))) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, e.getName()))) {
          zip.transferTo(out);
        }
      }
    }
  }

  /** Idles until a view under root shows text (background searches post back), then returns it. */
  public static View waitFor(View root, String text) {
    for (int i = 0; i < 30 && AppScreens.find(root, text) == null; i++) {
      AppScreens.idle();
    }
    View view = AppScreens.find(root, text);
    assertNotNull("no view shows " + text + " in " + AppScreens.texts(root), view);
    return view;
  }

  /** The next intent started with this action (null: one naming an activity), skipping others (permission requests). */
  public static Intent nextStarted(Activity from, String action) {
    for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
      if (action == null ? i.getComponent() != null : action.equals(i.getAction())) {
        return i;
      }
    }
    return null;
  }

  /** The window of the dialog shown last. */
  public static View dialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("no dialog", dialog);
    return dialog.getWindow().getDecorView();
  }
}
