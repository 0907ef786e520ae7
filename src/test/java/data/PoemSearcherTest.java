/*
 * Seeds the sokhan table with three sayings through DatabaseHelper, closes it, and queries it
 * through PoemSearcher. PoemSearcher matches a fragment against the speaker, subject or saying and
 * returns each hit as a Poem that carries the row's id, title and content.
 */
package data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.db.DatabaseHelper;

import entity.Poem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sokhan search: a saying is found by a part of its speaker, subject line or text; quotes stay plain text. */
@RunWith(RobolectricTestRunner.class)
public class PoemSearcherTest {

  /**
   * The title column holds the speaker, content holds the subject line, and more holds the saying
   * itself.
   */
  private static void insert(SQLiteDatabase db, int id, String title, String content, String more) {
    ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("title", title);
    values.put("content", content);
    values.put("more", more);
    db.insert("sokhan", null, values);
  }

  @Test
  public void searchMatchesAnyPartOfSpeakerSubjectOrSaying() {
    Application app = RuntimeEnvironment.getApplication();
    SQLiteDatabase db = new DatabaseHelper(app, "sokhan.db", null, 2, 11).getWritableDatabase();
    insert(db, 1, "سعدی", "ادب", "بنی آدم اعضای یکدیگرند");
    insert(db, 2, "حافظ", "عشق", "it's love");
    insert(db, 3, "فردوسی", "دانش", "توانا بود هر که دانا بود");
    // Closed before PoemSearcher opens the same file on its own.
    db.close();

    PoemSearcher searcher = new PoemSearcher(app);
    searcher.open();
    ArrayList<Poem> bySaying = searcher.search("دانا");
    // A prefix of a speaker's name is enough to match.
    ArrayList<Poem> bySpeaker = searcher.search("حاف");
    ArrayList<Poem> bySubject = searcher.search("ادب");
    // The apostrophe is matched as plain text and finds the one saying that contains it.
    ArrayList<Poem> withQuote = searcher.search("it's");
    ArrayList<Poem> none = searcher.search("زمستان");
    searcher.close();

    assertEquals(1, bySaying.size());
    assertEquals(3, bySaying.get(0).id);
    assertEquals("فردوسی", bySaying.get(0).title);
    assertEquals("دانش", bySaying.get(0).content);
    assertEquals(2, bySpeaker.get(0).id);
    assertEquals(1, bySubject.get(0).id);
    assertEquals(1, withQuote.size());
    assertEquals(0, none.size());
  }
}
