/*
 * Shows the detail screen for one drug entry chosen by intent extras, with a title, a close icon
 * and a bookmark toggle. onCreate runs a DetailLoadTask on a single-thread executor, which
 * onDestroy shuts down. The current bookmark state comes from the database and is kept in a
 * BooleanRef that BookmarkClickListener reads and updates.
 */
package app.obbefen.persepoliscalendar.ui.tools.daroo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.obbefen.persepoliscalendar.R;

import androidx.appcompat.app.AppCompatActivity;

import app.db.DatabaseHelper;

import app.cyvovik.Drug;

import kotlin.jvm.internal.Ref;

import app.tasks.DastanDetailBinding;

import app.tools.ui.BookmarkClickListener;
import app.tools.ui.DarooCloseClickListener;

import workers.DetailLoadTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DarooDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public DastanDetailBinding binding;
    public Drug detailRepository;
    public ExecutorService executor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DastanDetailBinding.inflate(getLayoutInflater());
        setContentView((CoordinatorLayout) binding.root);

        this.executor = Executors.newSingleThreadExecutor();

        // When the extras are missing, id defaults to 1 and type to 0; a null title is displayed
        // as "null".
        int id = getIntent().getIntExtra("EXTRA_id", 1);
        int type = getIntent().getIntExtra("EXTRA_model", 0);
        String title = getIntent().getStringExtra("EXTRA_title");

        ((TextView) binding.titleView).setText(String.valueOf(title));
        ((ImageView) binding.iconView).setOnClickListener(new DarooCloseClickListener(this, 0));

        if (!executor.isShutdown()) {
            // Unlike the disease screen, the task's last argument here is 2.
            executor.execute(new DetailLoadTask(this, id, 2));
        }

        // The listener reads and updates the shared bookmark state
        final var isFavorite = new Ref.BooleanRef();
        // Subject 3005 is checked with this id and the type converted to a string.
        isFavorite.element = new DatabaseHelper(this, 8)
                .hasBookmarkForSubject(3005, id, String.valueOf(type));

        // The initial icon is filled when a bookmark exists and outlined when it does not.
        if (isFavorite.element) {
            ((ImageView) binding.actionView).setImageResource(R.drawable.ic_bookmark_filled_white);
        } else {
            ((ImageView) binding.actionView).setImageResource(R.drawable.ic_bookmark_border_white);
        }
        ((ImageView) binding.actionView).setOnClickListener(new BookmarkClickListener(isFavorite, this, id, type, title, 1));
        ((ImageView) binding.iconView).setOnClickListener(new DarooCloseClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts a detail load that has not finished.
        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
    }
}
