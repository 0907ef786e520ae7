/*
 * Shows one stored text entry and lets the user share or bookmark it. onCreate reads the id, title
 * and model extras from the starting intent and looks up the row with that id in the data table
 * through DataHelper. It copies that row into an Entry and closes the cursor and database before
 * filling the views. It then asks DatabaseHelper whether a bookmark exists for this id and model,
 * picks the filled or outline bookmark icon to match, and hands a shared BooleanRef to the icon's
 * click listener.
 */
package app.obbefen.persepoliscalendar.ui.tools.evbetra;

import app.obbefen.persepoliscalendar.databinding.ActivityEvbetraDetailBinding;

import kotlin.jvm.internal.Ref.BooleanRef;

import app.calendar.DispatchClickListener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.obbefen.persepoliscalendar.R;

import share.ShareListener;

import app.db.DatabaseHelper;

import textutil.Util;

import androidx.appcompat.app.AppCompatActivity;

import text.AppendHelper;

import vocabulary.DataHelper;
import vocabulary.Entry;

import listeners.DetailClickListener;

public final class EvbetraDetailActivity
extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public ActivityEvbetraDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEvbetraDetailBinding.inflate(getLayoutInflater());
        setContentView((CoordinatorLayout) binding.root);
        // Falls back to id 1 when the intent carries no id extra.
        final int id = getIntent().getIntExtra("EXTRA_id", 1);
        String title = getIntent().getStringExtra("EXTRA_title");
        final String model = getIntent().getStringExtra("EXTRA_model");
        ((TextView) binding.titleText).setText(String.valueOf(title));
        ((ImageView) binding.actionIcon).setOnClickListener(new DetailClickListener(this, 0));

        DataHelper dataHelper = new DataHelper(this);
        SQLiteDatabase database = dataHelper.getReadableDatabase();
        // The id is an int, so the quoted literal in the selection holds only the number's digits.
        String selection = AppendHelper.concat("id == '", id, '\'');
        // A distinct query capped at one row by the limit argument, so at most one matching row is
        // read.
        Cursor cursor = database.query(true, "data",
                DataHelper.columns, selection, null, null, null, null, "1");

        Entry entry = new Entry();
        // With no matching row, the Entry keeps whatever field values its constructor gave it, and
        // those are what gets displayed and shared.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            entry.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            entry.model = cursor.getInt(cursor.getColumnIndexOrThrow("model"));
            entry.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            entry.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        }
        // Every value needed later has already been copied into entry, so nothing below still uses
        // the cursor or the database.
        cursor.close();
        database.close();

        ((TextView) binding.contentText).setText(Util.format(String.valueOf(entry.content)));
        ((ExtendedFloatingActionButton) binding.fab).setOnClickListener(new ShareListener(entry, 4, this));

        // A holder object rather than a plain boolean, so the click listener receives the same
        // reference whose element this method sets.
        final BooleanRef booleanRef = new BooleanRef();
        DatabaseHelper dbHelper = new DatabaseHelper(this, 8);
        // String.valueOf turns a missing model extra into the text null instead of passing null
        // on.
        booleanRef.element = dbHelper.hasBookmarkForSubject(3003, id, String.valueOf(model));
        if (booleanRef.element) {
            ((ImageView) binding.imageIcon).setImageResource(R.drawable.ic_bookmark);
        } else {
            ((ImageView) binding.imageIcon).setImageResource(R.drawable.ic_bookmark_border);
        }
        ((ImageView) binding.imageIcon).setOnClickListener(new DispatchClickListener(booleanRef,
                this, id, model, title));
        ((ImageView) binding.actionIcon).setOnClickListener(new DetailClickListener(this, 1));
    }
}
