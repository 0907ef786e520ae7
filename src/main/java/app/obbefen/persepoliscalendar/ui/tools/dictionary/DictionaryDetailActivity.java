/*
 * Shows one dictionary entry chosen by id and model from the launching intent. The title is
 * displayed at once, and a LookupTask with the same id and model is queued on a single-thread
 * executor. The bookmark state is read from the database on open, drawn as a filled or outlined
 * icon, and shared with the bookmark button's listener through a BooleanRef. onDestroy shuts the
 * executor down, dropping queued work and interrupting a running lookup.
 */
package app.obbefen.persepoliscalendar.ui.tools.dictionary;

import app.obbefen.persepoliscalendar.databinding.ActivityDictionaryDetailBinding;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import app.tools.ui.BookmarkClickListener;

import app.db.DatabaseHelper;

import ui.tools.lookup.DictionaryDetailClickListener;
import ui.tools.lookup.LookupTask;

import app.dictionary.WordEntry;

import androidx.appcompat.app.AppCompatActivity;

import app.obbefen.persepoliscalendar.R;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DictionaryDetailActivity extends AppCompatActivity {

    public static final int defaultFlag = 0;

    public ActivityDictionaryDetailBinding binding;
    /**
     * Created in onCreate and shut down in onDestroy; its single thread runs tasks one at a time
     * in submission order.
     */
    public ExecutorService executor;
    public WordEntry wordStore;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityDictionaryDetailBinding inflate = ActivityDictionaryDetailBinding.inflate(getLayoutInflater());
        this.binding = inflate;

        ActivityDictionaryDetailBinding dastanDetailBinding;

        setContentView((CoordinatorLayout)inflate.root);
        this.executor = Executors.newSingleThreadExecutor();

        // EXTRA_id falls back to 1 and EXTRA_model to 0; both, with the title, go to the lookup
        // task, the bookmark query and the bookmark listener.
        int intExtra = getIntent().getIntExtra("EXTRA_id", 1);
        final int intExtra2 = getIntent().getIntExtra("EXTRA_model", 0);
        final String stringExtra = getIntent().getStringExtra("EXTRA_title");
        // String.valueOf turns a missing title into the text "null" rather than an empty label.
        ActivityDictionaryDetailBinding dastanDetailBinding2 = this.binding;
        if (dastanDetailBinding2 != null) {
            dastanDetailBinding = dastanDetailBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView)dastanDetailBinding.contentView).setText(String.valueOf(stringExtra));
        ActivityDictionaryDetailBinding dastanDetailBinding3 = this.binding;
        if (dastanDetailBinding3 != null) {
            dastanDetailBinding = dastanDetailBinding3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView)dastanDetailBinding.backButton).setOnClickListener(new DictionaryDetailClickListener(this, 0));

        // The lookup runs off the main thread and receives this activity together with the model
        // and id.
        if (!this.executor.isShutdown()) {
            this.executor.execute(new LookupTask(this, intExtra2, intExtra, 0));
        }

        // BooleanRef is a mutable holder, so onCreate and the bookmark listener share one flag
        // instead of each keeping its own copy.
        final BooleanRef booleanRef = new BooleanRef();
        DatabaseHelper databaseHelper = new DatabaseHelper(this, 8);
        // The model is passed as a string while the id stays an int.
        boolean hasBookmarkForSubject = databaseHelper.hasBookmarkForSubject(3004, intExtra, String.valueOf(intExtra2));

        booleanRef.element = hasBookmarkForSubject;
        // A filled icon marks a bookmarked entry and an outlined one an entry that is not.
        if (hasBookmarkForSubject) {
            ActivityDictionaryDetailBinding dastanDetailBinding4 = this.binding;
            if (dastanDetailBinding4 != null) {
                dastanDetailBinding = dastanDetailBinding4;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageView)dastanDetailBinding.actionButton).setImageResource(R.drawable.lfa_favorite);
        } else {
            ActivityDictionaryDetailBinding dastanDetailBinding5 = this.binding;
            if (dastanDetailBinding5 != null) {
                dastanDetailBinding = dastanDetailBinding5;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView)dastanDetailBinding.actionButton).setImageResource(R.drawable.lfa_favorite_border);
        }

        // The listener gets the shared flag, this activity, the id, the model and the title.
        ActivityDictionaryDetailBinding dastanDetailBinding6 = this.binding;
        if (dastanDetailBinding6 != null) {
            dastanDetailBinding = dastanDetailBinding6;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView)dastanDetailBinding.actionButton).setOnClickListener(new BookmarkClickListener(booleanRef, this, intExtra, intExtra2, stringExtra, 2));
        ActivityDictionaryDetailBinding dastanDetailBinding7 = this.binding;
        if (dastanDetailBinding7 != null) {
            dastanDetailBinding = dastanDetailBinding7;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView)dastanDetailBinding.backButton).setOnClickListener(new DictionaryDetailClickListener(this, 1));
    }

    /**
     * shutdownNow drops queued tasks and interrupts a running one; checkNotNull throws if onCreate
     * never created the executor.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = this.executor;
        Intrinsics.checkNotNull(executorService);
        if (!executorService.isShutdown()) {
            ExecutorService executorService2 = this.executor;
            Intrinsics.checkNotNull(executorService2);
            executorService2.shutdownNow();
        }
    }
}
