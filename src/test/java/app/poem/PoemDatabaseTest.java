/*
 * Checks a poet's downloaded database. The test unpacks the zipped fixture into the app's database
 * folder and opens it through PoemDatabase, which lists a category's poems and also fetches one
 * poem by id.
 */
package app.poem;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A poet's downloaded database: a category lists its poems in id order, and a poem opens by id. */
@RunWith(RobolectricTestRunner.class)
public class PoemDatabaseTest {
  /**
   * Writes every entry flat into dir under its entry name; transferTo copies only the current
   * entry, up to its end.
   */
  private static void unzipInto(File zip, File dir) throws Exception {
    dir.mkdirs();
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
      for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
        try (OutputStream out = new FileOutputStream(new File(dir, e.getName()))) {
          in.transferTo(out);
        }
      }
    }
  }

  @Test
  public void categoryListsItsPoemsAndAPoemOpensById() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The folder where getDatabasePath places files, so PoemDatabase can find the file by name
    // alone.
    File databases = context.getDatabasePath("hafez.gdb").getParentFile();
    unzipInto(new File("stubs/server/dl.cdn.example/file/shahname/poem/db/hafez.zip"), databases);

    PoemDatabase db = new PoemDatabase(context, "hafez.gdb");
    ArrayList<Poem> ghazals = db.getPoemsByCategory(25);
    assertEquals(2, ghazals.size());
    assertEquals(2130, ghazals.get(0).id);
    assertEquals("غزل شماره ۲", ghazals.get(1).title);
    assertEquals("غزل شماره ۲", db.getPoem(2131).title);
    // An unknown id gives a Poem whose id is 0 rather than null.
    assertEquals(0, db.getPoem(9999).id);
  }
}
