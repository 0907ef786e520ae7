package dastan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import app.db.DastanEntry;
import app.db.DatabaseHelper;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import workers.UnzipTask;

/** Stories are read from the downloaded dastan.db by id, and a tab lists only its subject. */
@RunWith(RobolectricTestRunner.class)
public class DastanRepositoryTest {

  @Test
  public void readsAStoryByIdAndListsASubject() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File databases = context.getDatabasePath("dastan.db").getParentFile();
    databases.mkdirs();
    UnzipTask.unzip(new File("stubs/server/dl.calendar-files.example/file/persepolis/database/dastan.zip"), databases.getPath() + "/");

    DastanRepository repository = new DastanRepository(context);
    repository.database = repository.helper.getWritableDatabase();
    DastanEntry story = repository.getDastan(3);
    assertEquals("سایه", story.title);
    assertEquals("فلسفی", story.subject);
    assertEquals("", repository.getDastan(99).title);
    repository.helper.close();

    // The subject tab's query, as the story list runs it.
    DatabaseHelper helper = new DatabaseHelper(context, "dastan.db", null, 2, 0);
    SQLiteDatabase db = helper.getWritableDatabase();
    ArrayList<DastanEntry> funny = DastanRepository.fromCursor(db.query(true, "dastan",
        new String[] {"id", "title", "fav", "subject", "img_adrs", "content", "more"}, "subject == 'طنز'", null, null, null, "RANDOM()", null));
    helper.close();
    assertEquals(1, funny.size());
    assertEquals(1, funny.get(0).id);
  }
}
