/*
 * Checks dictionary lookups by writing rows straight into the tables and reading them back through
 * the helpers' search and findById. The first test fills en2fa through ContentValues and closes
 * that handle before searching. The second test creates the fa2en and fa2ar tables in the en2fa
 * helper's database from the other helpers' CREATE_SQL. It inserts one double-quoted word into
 * each of the three tables.
 */
package app.dictionary;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dictionary's search rules: prefix match, quotes kept inside the term, lookup by id. */
@RunWith(RobolectricTestRunner.class)
public class DictionarySearchTest {

  @Test
  public void searchMatchesPrefixesAndKeepsQuotesInTheTerm() {
    EnToFaHelper helper = new EnToFaHelper(RuntimeEnvironment.getApplication());
    SQLiteDatabase db = helper.getWritableDatabase();
    String[][] rows = {{"1", "book", "کتاب"}, {"2", "bookmark", "نشانک"}, {"3", "it's", "آن است"}, {"4", "cook", "آشپز"}};
    for (String[] row : rows) {
      ContentValues values = new ContentValues();
      values.put(WordEntry.COLUMN_ID, Integer.parseInt(row[0]));
      values.put(WordEntry.COLUMN_WORD, row[1]);
      values.put(WordEntry.COLUMN_MEANING, row[2]);
      db.insert("en2fa", null, values);
    }
    db.close();

    // "BOOK" finds book and bookmark but not cook, so the match is a prefix and ignores case; the
    // asserts also expect book before bookmark.
    ArrayList<WordEntry> found = helper.search("BOOK");
    assertEquals(2, found.size());
    assertEquals("book", found.get(0).word);
    assertEquals("bookmark", found.get(1).word);
    // The apostrophe in it's must reach the query as part of the term, so row 3's meaning comes
    // back.
    assertEquals("آن است", helper.search("it's").get(0).meaning);
    assertEquals("cook", helper.findById(4).word);
    // An unknown id still yields an entry object, with a null word, rather than null.
    assertEquals(null, helper.findById(99).word);
  }

  @Test
  public void aDoubleQuoteInTheTermMatchesItself() {
    SQLiteDatabase db = new EnToFaHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    // The searches below find these rows only because all three helpers open the same database
    // file as the en2fa helper.
    db.execSQL(FaToEnHelper.CREATE_SQL);
    db.execSQL(FaToArHelper.CREATE_SQL);
    db.execSQL("INSERT INTO en2fa(id, word, meaning) VALUES (1, '\"quoted\" word', 'a')");
    db.execSQL("INSERT INTO fa2en(id, word, meaning) VALUES (1, '\"نقل\"', 'b')");
    db.execSQL("INSERT INTO fa2ar(id, word, meaning) VALUES (1, '\"نقل\"', 'c')");
    db.close();
    assertEquals("a", new EnToFaHelper(RuntimeEnvironment.getApplication()).search("\"quoted\"").get(0).meaning);
    // A term that starts with a double quote and stops mid-word must still match as a prefix.
    assertEquals("b", new FaToEnHelper(RuntimeEnvironment.getApplication()).search("\"نق").get(0).meaning);
    assertEquals("c", new FaToArHelper(RuntimeEnvironment.getApplication()).search("\"نق").get(0).meaning);
  }
}
