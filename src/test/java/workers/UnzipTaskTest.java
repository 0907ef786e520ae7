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
      out.putNextEntry(new ZipEntry("../outside.db"));
      out.write(1);
      out.closeEntry();
    }
    try {
      UnzipTask.unzip(zip, target.getPath() + "/");
      fail("the entry was accepted");
    } catch (java.io.FileNotFoundException expected) {
      assertEquals("Invalid path", expected.getMessage());
    }
    assertFalse(new File(dir, "outside.db").exists());
  }
}
