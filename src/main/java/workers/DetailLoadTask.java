package workers;

import android.os.Handler;
import android.os.Looper;

import app.cyvovik.DiseaseDatabaseHelper;
import app.cyvovik.DrugDatabaseHelper;
import app.obbefen.persepoliscalendar.ui.tools.daroo.BimariDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooDetailActivity;
import app.tasks.RunnableTask;

/**
 * Loads one disease (kind 1) or drug (kind 2) from daroha.db on the detail screen's worker
 * thread into the screen's detailRepository, then shows it on the main thread (RunnableTask 6 / 7).
 */
public final class DetailLoadTask implements Runnable {
    private final Object activity;
    private final int id;
    private final int kind;

    public DetailLoadTask(Object activity, int id, int kind) {
        this.activity = activity;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        if (kind == 1) {
            BimariDetailActivity screen = (BimariDetailActivity) activity;
            screen.detailRepository = new DiseaseDatabaseHelper(screen).findById(id);
            main.post(new RunnableTask(6, screen));
        } else {
            DarooDetailActivity screen = (DarooDetailActivity) activity;
            screen.detailRepository = new DrugDatabaseHelper(screen).findById(id);
            main.post(new RunnableTask(7, screen));
        }
    }
}
