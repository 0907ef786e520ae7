/*
 * Runs the drug and disease database helpers against a daroha.db that UnzipTask.unzip extracts
 * from a zip under stubs before each test. The tests cover name search order, matching a term
 * typed with the Persian yeh against text stored with the Arabic one, an empty term matching four
 * diseases, lookup by id, and terms that contain double quotes.
 */
package app.cyvovik;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import workers.UnzipTask;

/** Searching the downloaded drugs/diseases database (daroha.db, as the local server serves it). */
@RunWith(RobolectricTestRunner.class)
public class DrugSearchTest {
  private Context context;

  @Before
  public void unpackServedDatabase() throws Exception {
    context = RuntimeEnvironment.getApplication();
    File databases = context.getDatabasePath("daroha.db").getParentFile();
    databases.mkdirs();
    // The destination ends with "/" because unzip appends entry names to it as text.
    UnzipTask.unzip(new File("stubs/server/dl.calendar-files.example/file/persepolis/database/daroha.zip"), databases.getPath() + "/");
  }

  @Test
  public void diseaseSearchMatchesEitherNameAndTakesPersianYeh() {
    DiseaseDatabaseHelper helper = new DiseaseDatabaseHelper(context);
    List<String> names = new ArrayList<>();
    for (Object o : helper.searchDiseases("سر")) {
      names.add(((Disease) o).nameFa);
    }
    // Ordered by name_fa; "سردرد" and "سرماخوردگي" contain the text, the others do not.
    assertEquals(List.of("سردرد", "سرماخوردگ\u064a"), names);
    // Typed with the Persian yeh, stored with the Arabic one.
    assertEquals(12, ((Disease) helper.searchDiseases("میگرن").get(0)).id);
    assertEquals(1, helper.searchDiseases("Migr").size());
    assertEquals(4, helper.searchDiseases("").size());
  }

  @Test
  public void drugSearchLooksAtNamesAndDescription() {
    DrugDatabaseHelper helper = new DrugDatabaseHelper(context);
    assertEquals(2, ((Drug) helper.searchDrugs("Advil").get(0)).id);
    assertEquals(3, ((Drug) helper.searchDrugs("پنی سیلینی").get(0)).id);
    assertEquals("استام\u064aنوفن", helper.findById(1).persianName);
  }

  @Test
  public void aDoubleQuoteInTheTermMatchesItself() {
    SQLiteDatabase db = new DrugDatabaseHelper(context).getWritableDatabase();
    // Both rows are added through the drug helper's connection, which is then closed before new
    // helpers search. The disease helper finding its row shows that both tables live in the same
    // daroha.db file.
    db.execSQL("INSERT INTO bimariha(id, name_fa, name_en, content) VALUES (30, 'x', 'Type \"A\" flu', 'c')");
    db.execSQL("INSERT INTO daroha(id, name_tejary, name_farsi) VALUES (30, 'Brand \"B\"', 'y')");
    db.close();
    // The quotes are part of the searched text, so the term "A" with its quotes must find the row
    // inserted with id 30.
    assertEquals(30, ((Disease) new DiseaseDatabaseHelper(context).searchDiseases("\"A\"").get(0)).id);
    assertEquals(30, ((Drug) new DrugDatabaseHelper(context).searchDrugs("\"B").get(0)).id);
  }
}
