package app.obbefen.persepoliscalendar.ui.tools.water;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.db.DatabaseHelper;
import model.Bookmark;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A day's water total adds the millilitres of that day's drinks only. */
@RunWith(RobolectricTestRunner.class)
public class WaterTotalsTest {

  @Test
  public void dayTotalCountsOnlyThatDaysDrinks() {
    Context context = RuntimeEnvironment.getApplication();
    DatabaseHelper db = new DatabaseHelper(context, 8);
    log(db, 1004, 240, "1403/1/1");
    log(db, 1004, 240, "1403/1/1");
    log(db, 1004, 500, "1403/1/1");
    log(db, 1004, 360, "1403/1/10");
    // A recipe bookmark on the same key is not a drink.
    log(db, 3001, 7, "1403/1/1");

    assertEquals(980, db.sumBookmarkTypes("1403/1/1"));
    assertEquals(3, db.getBookmarksBySubject("1403/1/1", 1004).size());
    assertEquals(0, db.sumBookmarkTypes("1403/1/2"));
  }

  private static void log(DatabaseHelper db, int model, int type, String day) {
    Bookmark item = new Bookmark();
    item.model = model;
    item.type = type;
    item.title = "آب";
    item.subject = day;
    db.insertBookmark(item);
  }
}
