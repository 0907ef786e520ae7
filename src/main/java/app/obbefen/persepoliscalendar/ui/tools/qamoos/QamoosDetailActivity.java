/*
 * Shows one entry. It reads an id, a tab index and a title from the launching intent, shows the
 * title and starts a LookupTask on a single-thread executor. It sets the bookmark icon from a
 * database check, and the bookmark listener gets the same BooleanRef, so it works on the value
 * read here. onDestroy calls shutdownNow on the executor, which interrupts a running lookup and
 * drops any queued one.
 */
package app.obbefen.persepoliscalendar.ui.tools.qamoos;

import app.obbefen.persepoliscalendar.R;

import app.obbefen.persepoliscalendar.databinding.ActivityQamoosDetailBinding;

import kotlin.jvm.internal.Ref;

import app.tools.ui.BookmarkClickListener;

import app.db.DatabaseHelper;

import ui.tools.lookup.LookupTask;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.DetailClickListener;

import app.dictionary2.DictionaryEntry;

public final class QamoosDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    public DictionaryEntry repository;
    /**
     * Created in onCreate and shut down in onDestroy; onDestroy relies on it being non-null.
     */
    public ExecutorService executor;
    public ActivityQamoosDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQamoosDetailBinding.inflate(getLayoutInflater());
        setContentView((CoordinatorLayout) binding.root);
        executor = Executors.newSingleThreadExecutor();
        // Missing extras fall back to id 1 and tab 0; a missing title shows as the text "null",
        // because String.valueOf is applied to it.
        int index = getIntent().getIntExtra("EXTRA_id", 1);
        int tab = getIntent().getIntExtra("EXTRA_model", 0);
        String title = getIntent().getStringExtra("EXTRA_title");
        ((TextView) binding.title).setText(String.valueOf(title));
        ((ImageView) binding.backButton).setOnClickListener(new DetailClickListener(this, 0));
        // True for the executor just created, so the lookup is queued and runs off the main
        // thread.
        if (!executor.isShutdown()) {
            executor.execute(new LookupTask(this, tab, index, 1));
        }
        Ref.BooleanRef isBookmarked = new Ref.BooleanRef();
        // The tab index goes into the bookmark query as text, so it is turned into a String first.
        isBookmarked.element = new DatabaseHelper(this, 8).hasBookmarkForSubject(3002, index, String.valueOf(tab));

        // The icon reflects the bookmark state read above, before the listener can change it.
        if (isBookmarked.element) {
            ((ImageView) binding.bookmark).setImageResource(R.drawable.ic_bookmark_true);
        } else {
            ((ImageView) binding.bookmark).setImageResource(R.drawable.ic_bookmark);
        }
        ((ImageView) binding.bookmark).setOnClickListener(new BookmarkClickListener(isBookmarked, this, index, tab, title, 3));
        ((ImageView) binding.backButton).setOnClickListener(new DetailClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Checking isShutdown first avoids shutting down an executor that is already shut down.
        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
    }
}
