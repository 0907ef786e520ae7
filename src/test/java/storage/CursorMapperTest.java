/*
 * Checks that CursorMapper turns one row of the main table into a MiroliaPoem field by field, and
 * that an id with no row still yields a poem carrying that number but no title.
 */
package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.db.DatabaseHelper;

import mirolia.MiroliaPoem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mirolia's reader: a ghazal's columns land in its five pages; an absent number gives an empty ghazal. */
@RunWith(RobolectricTestRunner.class)
public class CursorMapperTest {

  @Test
  public void findByIdReadsAllFivePages() {
    Application app = RuntimeEnvironment.getApplication();
    // The row is written through DatabaseHelper and this handle is closed before CursorMapper
    // opens its own, so the mapper reads a committed row.
    SQLiteDatabase db = new DatabaseHelper(app, "mirolia.db", null, 1, 5).getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("id", 2);
    values.put("title", "غزل ۲");
    values.put("subject", "مطلع");
    values.put("content", "بیت");
    // The columns more1 to more4 map to explanation, commentary, interpretation and meter in that
    // order, as the assertions below check.
    values.put("more1", "شرح");
    values.put("more2", "تفسیر");
    values.put("more3", "تعبیر");
    values.put("more4", "وزن");
    db.insert("main", null, values);
    db.close();

    CursorMapper mapper = new CursorMapper(app);
    mapper.open();
    MiroliaPoem poem = mapper.findById(2);
    // Id 9 has no row, yet the test expects a poem object rather than null.
    MiroliaPoem absent = mapper.findById(9);
    mapper.close();

    assertEquals(2, poem.number);
    assertEquals("غزل ۲", poem.title);
    assertEquals("مطلع", poem.subtitle);
    assertEquals("بیت", poem.verses);
    assertEquals("شرح", poem.explanation);
    assertEquals("تفسیر", poem.commentary);
    assertEquals("تعبیر", poem.interpretation);
    assertEquals("وزن", poem.meter);
    assertEquals(9, absent.number);
    assertNull(absent.title);
  }
}
