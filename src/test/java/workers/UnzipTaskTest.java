/*
 * Exercises UnzipTask twice. The static unzip must reject an entry whose path climbs out of the
 * target folder by throwing FileNotFoundException. Running a task on a truncated archive must
 * delete both the half-written database and the archive, and show the zip_file_issue toast.
 */
package workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An archive entry whose name leaves the databases folder is not written. */
@RunWith(RobolectricTestRunner.class)
public class UnzipTaskTest {

  @Test
  public void anEntryLeavingTheFolderStopsTheUnpacking() throws Exception {
    File dir = Files.createTempDirectory("unzip").toFile();
    File target = new File(dir, "databases");
    target.mkdirs();
    File zip = new File(dir, "bad.zip");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      // The ../ prefix resolves to dir, one level above databases, so an accepted entry would be
      // written as outside.db beside the archive, which the final assertFalse checks.
      out.putNextEntry(new ZipEntry("../outside.db"));
      out.write(1);
      out.closeEntry();
    }
    try {
      UnzipTask.unzip(zip, target.getPath() + "/");
      fail("the entry was accepted");
    } catch (java.io.FileNotFoundException expected) {
      // The exact message is part of what is tested, so rewording it in UnzipTask breaks this
      // test.
      assertEquals("Invalid path", expected.getMessage());
    }
    assertFalse(new File(dir, "outside.db").exists());
  }

  @Test
  public void aBrokenArchiveLeavesNoPartialDatabaseAndSaysSo() throws Exception {
    File dir = Files.createTempDirectory("unzip").toFile();
    File target = new File(dir, "ashpazi.db");
    File zip = new File(dir, "ashpazi.zip");
    // 200000 seeded random bytes barely compress under deflate, so cutting the archive in half
    // truncates the entry's data itself rather than only the trailing directory.
    byte[] data = new byte[200000];
    new java.util.Random(1).nextBytes(data);
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("ashpazi.db"));
      out.write(data);
      out.closeEntry();
    }
    // the download stopped halfway
    byte[] whole = Files.readAllBytes(zip.toPath());
    Files.write(zip.toPath(), java.util.Arrays.copyOf(whole, whole.length / 2));
    android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
    // The task runs on the test thread and is given a Handler on the main looper, which is why the
    // looper is idled before the toast text is read.
    new UnzipTask(zip, dir.getPath() + "/", new android.os.Handler(android.os.Looper.getMainLooper()), target, context, null)
        .run();
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse(target.exists());
    assertFalse(zip.exists());
    assertEquals(context.getString(app.obbefen.persepoliscalendar.R.string.zip_file_issue),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }
}
