package app.dictionary2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Qamoos search over the downloaded qamoos.db (the local server's zip, extracted as the download job does): titles
 * by prefix per lexicon, an Arabic yeh typed for the Persian one, a quote kept in the term, an entry read by id.
 */
@RunWith(RobolectricTestRunner.class)
public class QamoosSearchTest {

  @Test
  public void searchesEachLexiconByTitlePrefix() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File dir = app.getDatabasePath("qamoos.db").getParentFile();
    dir.mkdirs();
    try (ZipInputStream zip = new ZipInputStream(new FileInputStream(
        "stubs/server/dl.calendar-files.example/file/persepolis/database/qamoos.zip"))) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, e.getName()))) {
          zip.transferTo(out);
        }
      }
    }

    ArrayList<DictionaryEntry> dehkhoda = new DehkhodaDictionaryDb(app).search("آب");
    assertEquals(2, dehkhoda.size());
    assertEquals("آب", dehkhoda.get(0).title);
    assertEquals("آباد", dehkhoda.get(1).title);
    assertEquals("کتاب", new AmidDictionaryDb(app).search("کت").get(0).title);

    SQLiteDatabase db = new MoeenDictionaryDb(app).getWritableDatabase();
    db.execSQL("INSERT INTO moeen(id, fav, title, content) VALUES (3, 0, 'یار', 'دوست'), (4, 0, 'it''s', 'x')");
    db.close();
    // Typed with the Arabic yeh (U+064A), the Persian yeh (U+06CC) title is found; a quote stays in the term.
    assertEquals("یار", new MoeenDictionaryDb(app).search("\u064aا").get(0).title);
    assertEquals(1, new MoeenDictionaryDb(app).search("it's").size());
    assertEquals("آب: مایعی روشن و بی‌رنگ.", new DehkhodaDictionaryDb(app).getEntry(7).content);
  }

  @Test
  public void aDoubleQuoteInTheTermMatchesItself() {
    Application app = RuntimeEnvironment.getApplication();
    SQLiteDatabase db = new MoeenDictionaryDb(app).getWritableDatabase();
    db.execSQL(AmidDictionaryDb.createSql);
    db.execSQL("INSERT INTO moeen(id, fav, title, content) VALUES (5, 0, '\"نقل\" قول', 'x')");
    db.execSQL("INSERT INTO amid(id, fav, title, content) VALUES (5, 0, '\"نقل\" قول', 'x')");
    db.close();
    assertEquals(1, new MoeenDictionaryDb(app).search("\"نقل\"").size());
    assertEquals(1, new AmidDictionaryDb(app).search("\"نقل\"").size());
  }
}
