package workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A downloaded content database is unpacked into the databases folder, and nothing outside it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnzipTaskTest {

  @Test
  public void unpacksTheServedArchiveThenDeletesItAndClosesTheDialog() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File databases = context.getDatabasePath("ashpazi.db").getParentFile();
    databases.mkdirs();
    File zip = new File(databases, "ashpazi.zip");
    Files.copy(new File("stubs/server/dl.calendar-files.example/file/persepolis/database/ashpazi.zip").toPath(), zip.toPath());
    File db = new File(databases, "ashpazi.db");
    Dialog dialog = new Dialog(Robolectric.buildActivity(android.app.Activity.class).setup().get());
    dialog.show();

    new UnzipTask(zip, databases.getPath() + "/", new Handler(Looper.getMainLooper()), db, context, dialog).run();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(db.length() > 0);
    assertFalse(zip.exists());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void anEntryLeavingTheFolderStopsTheUnpacking() throws Exception {
    File dir = Files.createTempDirectory("unzip").toFile();
    File target = new File(dir, "databases");
    target.mkdirs();
    File zip = new File(dir, "bad.zip");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("../outside.db"));
      out.write(1);
      out.closeEntry();
    }
    try {
      UnzipTask.unzip(zip, target.getPath() + "/");
    } catch (java.io.FileNotFoundException expected) {
      assertEquals("Invalid path", expected.getMessage());
    }
    assertFalse(new File(dir, "outside.db").exists());
  }
}
