/*
 * Chooses a row layout and holder by mode, and onBindViewHolder casts each item to that mode's
 * type, so the mode and the item types must agree or binding throws ClassCastException. Modes 0
 * and 1 share pair_item with one ResultViewHolder, mode 3 uses pair_item with a second holder, and
 * any other mode falls to drug_main with WordViewHolder. Both tap paths send the same three
 * extras, and position also picks the label shown on mode 2 and 3 rows.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cyvovik.Disease;
import app.cyvovik.Drug;
import app.cyvovik.ResultViewHolder;
import app.dictionary.WordEntry;
import app.dictionary.WordViewHolder;
import app.dictionary2.DictionaryEntry;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosDetailActivity;

import java.util.List;

/**
 * The rows of one search-results page. mode 0: diseases (Disease), mode 1: drugs (Drug) of the daroo pages; mode 2: dictionary words (WordEntry) of direction {@code position};
 * mode 3: lexicon entries (DictionaryEntry) of lexicon {@code position}. A tap opens the entry's detail screen
 * with EXTRA_id, EXTRA_model (the page position) and EXTRA_title.
 */
public final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Labels of mode 2 rows, indexed by position; a position outside 0-4 shows "...".
     */
    static final String[] DIRECTIONS = {"انگلیسی به فارسی", "فارسی به انگلیسی", "عربی به فارسی", "فارسی به عربی", "انگلیسی به انگلیسی"};
    static final String[] LEXICONS = {"لغت\u200cنامه دهخدا", "لغت\u200cنامه عمید", "لغت\u200cنامه معین"};

    /** The page's position, passed on as EXTRA_model (0 diseases, 1 drugs on the daroo pages). */
    public final int position;
    /**
     * Not checked: any value other than 0, 1 or 3 is handled like mode 2.
     */
    private final int mode;
    public final Context context;
    private final List<?> items;

    public ResultsAdapter(int position, int mode, Context context, List<?> items) {
        this.position = position;
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both daroo modes use the same holder and layout and differ only in binding.
        if (mode == 0 || mode == 1) {
            return new ResultViewHolder(inflater.inflate(R.layout.pair_item, parent, false));
        }
        if (mode == 3) {
            return new app.dictionary2.ResultViewHolder(inflater.inflate(R.layout.pair_item, parent, false));
        }
        // Mode 2 and every unmatched mode land here, matching the final branch of
        // onBindViewHolder.
        return new WordViewHolder(inflater.inflate(R.layout.drug_main, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (mode == 0 || mode == 1) {
            ResultViewHolder row = (ResultViewHolder) holder;
            Object item = items.get(index);
            // The two item types keep their id and name in different fields, so each is read
            // through its own cast.
            int id = mode == 0 ? ((Disease) item).id : ((Drug) item).id;
            String title = mode == 0 ? ((Disease) item).nameFa : ((Drug) item).persianName;
            row.titleView.setText(title);
            // The subtitle is the title's first character, or empty for a null or empty title.
            row.subtitleView.setText(firstLetter(title));
            // The third text depends only on mode, one fixed label for diseases and another for
            // drugs.
            row.contentView.setText(mode == 0 ? "\u0628\u06cc\u0645\u0627\u0631\u06cc" : "\u062f\u0627\u0631\u0648");
            // The detail screens are named, not linked, so this adapter builds before they do.
            String screen = mode == 0 ? "app.obbefen.persepoliscalendar.ui.tools.daroo.BimariDetailActivity"
                    : "app.obbefen.persepoliscalendar.ui.tools.daroo.DarooDetailActivity";
            row.itemView.setOnClickListener(view -> {
                // The screen is given by class name, so a name that no declared activity carries
                // fails only when the row is tapped, as ActivityNotFoundException from
                // startActivity.
                Intent intent = new Intent().setClassName(context, screen);
                intent.putExtra("EXTRA_id", id);
                // position is the page position, and on the daroo pages it matches mode.
                intent.putExtra("EXTRA_model", position);
                intent.putExtra("EXTRA_title", title);
                context.startActivity(intent);
            });
            return;
        }
        if (mode == 3) {
            app.dictionary2.ResultViewHolder row = (app.dictionary2.ResultViewHolder) holder;
            DictionaryEntry entry = (DictionaryEntry) items.get(index);
            row.titleView.setText(entry.title);
            row.dictionaryView.setText(firstLetter(entry.title));
            // Out-of-range positions show "..." instead of throwing.
            row.extraView.setText(position >= 0 && position < LEXICONS.length ? LEXICONS[position] : "...");
            // open captures this entry's id and title at bind time, so each row opens its own
            // entry.
            row.itemView.setOnClickListener(open(QamoosDetailActivity.class, entry.id, entry.title));
            return;
        }
        WordViewHolder row = (WordViewHolder) holder;
        WordEntry word = (WordEntry) items.get(index);
        row.wordView.setText(word.word);
        row.meaningView.setText(word.meaning);
        row.languageView.setText(position >= 0 && position < DIRECTIONS.length ? DIRECTIONS[position] : "...");
        row.root.setOnClickListener(open(DictionaryDetailActivity.class, word.id, word.word));
    }

    /**
     * Takes one UTF-16 unit, so "abc" gives "a"; a character made of a surrogate pair yields only
     * its first half.
     */
    private static String firstLetter(String title) {
        return title == null || title.isEmpty() ? "" : title.substring(0, 1);
    }

    /**
     * Builds the tap handler for modes 2 and 3, with the same extras as the daroo branch but
     * naming the screen by its class.
     */
    private View.OnClickListener open(Class<?> screen, int id, String title) {
        return view -> {
            Intent intent = new Intent(context, screen);
            intent.putExtra("EXTRA_id", id);
            intent.putExtra("EXTRA_model", position);
            intent.putExtra("EXTRA_title", title);
            context.startActivity(intent);
        };
    }
}
