/*
 * Fills DataHelper's data table with a few rows and checks its lookups. searchByTitle matches a
 * title prefix across every model, and searchByTitleAndModel adds a model filter. queryByModel
 * lists all rows of one model, and a double quote in the search term is matched literally.
 */
package vocabulary;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Evbetra's search rules: title prefix over all sources or one source, Arabic yeh read as Persian yeh. */
@RunWith(RobolectricTestRunner.class)
public class EvbetraSearchTest {

  /**
   * Writes one row of the data table, where model is the source number that the per-source
   * searches filter on.
   */
  private static void insert(SQLiteDatabase db, int id, String title, String content, int model) {
    ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("title", title);
    values.put("content", content);
    values.put("model", model);
    db.insert("data", null, values);
  }

  @Test
  public void searchMatchesTitlePrefixPerSource() {
    DataHelper helper = new DataHelper(RuntimeEnvironment.getApplication());
    SQLiteDatabase db = helper.getWritableDatabase();
    insert(db, 5, "ایران", "<p>کشوری در آسیا</p>", 4);
    insert(db, 6, "آب", "مایع", 1);
    insert(db, 7, "بایر", "زمین", 4);
    db.close();

    // The term is a prefix of row 5's title, while row 7 only holds it mid-word and is not
    // expected, so the match is by prefix rather than by substring.
    ArrayList all = helper.searchByTitle("ایر");
    assertEquals(1, all.size());
    assertEquals("ایران", ((Entry) all.get(0)).title);
    assertEquals(4, ((Entry) all.get(0)).model);
    assertEquals(1, helper.searchByTitleAndModel("ایر", 4).size());
    assertEquals(0, helper.searchByTitleAndModel("ایر", 1).size());
    // Typed with the Arabic yeh (U+064A), the Persian spelling is found.
    assertEquals(1, helper.searchByTitle("اي").size());
    // Rows 5 and 7 both carry model 4, so both are counted.
    assertEquals(2, helper.queryByModel(4).size());
  }

  @Test
  public void aDoubleQuoteInTheTermMatchesItself() {
    DataHelper helper = new DataHelper(RuntimeEnvironment.getApplication());
    SQLiteDatabase db = helper.getWritableDatabase();
    insert(db, 8, "\"نقل\" قول", "x", 4);
    db.close();
    assertEquals(1, helper.searchByTitle("\"نقل\"").size());
    assertEquals(1, helper.searchByTitleAndModel("\"نقل\"", 4).size());
  }
}
