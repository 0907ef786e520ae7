/*
 * Shows a single story loaded from the database. It reads the story id and title from the
 * launching intent and fetches the entry through DastanRepository. It then fills the title and
 * body views and hands the loaded entry to the floating button's listener. It also sets a filled
 * or outlined bookmark icon from a bookmark lookup. The bookmark flag is held in a BooleanRef that
 * the bookmark click listener receives along with the id and intent title.
 */
package app.obbefen.persepoliscalendar.ui.tools.dastan;

import app.obbefen.persepoliscalendar.R;

import app.obbefen.persepoliscalendar.databinding.ActivityDastanDetailBinding;

import vocabulary.ItemClickListener;

import kotlin.jvm.internal.Ref.BooleanRef;

import app.ui.bookmarks.BackClickListener;
import app.ui.bookmarks.BookmarkClickListener;

import app.db.DatabaseHelper;
import app.db.DastanEntry;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import dastan.DastanRepository;

public final class DastanDetailActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;
    public ActivityDastanDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDastanDetailBinding.inflate(getLayoutInflater());
        setContentView((CoordinatorLayout) binding.root);

        // Falls back to story id 1 when the intent carries no id extra.
        int id = getIntent().getIntExtra("EXTRA_id", 1);
        // Can be null, in which case String.valueOf sets the text "null". The loaded title
        // overwrites it below, but the bookmark listener still receives this raw extra.
        String title = getIntent().getStringExtra("EXTRA_title");

        ((TextView) binding.title).setText(String.valueOf(title));
        ((ImageView) binding.backButton).setOnClickListener(new BackClickListener(this, 0));

        DastanRepository dastanRepository = new DastanRepository((Context) this);
        // The repository's database field is set before getDastan is called, and the helper is
        // closed right after that single read. This repository object is not used again after the
        // close.
        dastanRepository.database = ((DatabaseHelper) dastanRepository.helper).getWritableDatabase();
        DastanEntry dastan = dastanRepository.getDastan(id);
        ((DatabaseHelper) dastanRepository.helper).close();

        ((TextView) binding.title).setText(dastan.title);
        ((TextView) binding.description).setText(dastan.content);
        ((ExtendedFloatingActionButton) binding.fab).setOnClickListener(new ItemClickListener(dastan, 28, this));

        // Show the bookmark state of this story
        final BooleanRef isBookmarked = new BooleanRef();
        // A separate helper is created just for the bookmark query.
        DatabaseHelper db = new DatabaseHelper(this, 8);
        // BooleanRef is a mutable holder, so the same flag object handed to BookmarkClickListener
        // can carry the bookmark state beyond onCreate.
        isBookmarked.element = db.hasBookmarkForSubject(3007, id, "dastan");
        if (isBookmarked.element) {
            ((ImageView) binding.bookmarkButton).setImageResource(R.drawable.baseline_bookmark_24);
        } else {
            ((ImageView) binding.bookmarkButton).setImageResource(R.drawable.baseline_bookmark_outline_24);
        }
        ((ImageView) binding.bookmarkButton).setOnClickListener(new BookmarkClickListener(isBookmarked, this, id, title, 0));

        ((ImageView) binding.backButton).setOnClickListener(new BackClickListener(this, 1));
    }
}
