/*
 * Shows a book's text as a scrolling list loaded from a per-book SQLite database, with a progress
 * bar, a colour theme and the screen kept on. onCreate reads the title and link from the intent
 * extras and copies every row of table "main" into Book objects held in subjects. It restores the
 * saved position from the per-book preference and the theme from "theme_book", then wires the
 * listeners. It calls applyTheme last, which colours the views and then calls refreshList to
 * install the adapter. refreshList reads recyclerView, subjects, progressBar and savedProgress, so
 * it only works once onCreate has filled them.
 */
package app.obbefen.persepoliscalendar.ui.tools.roman;

import K1.j;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

import com.bumptech.glide.d_2;

import app.util2.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.items.ItemAdapter;

import java.util.ArrayList;

import library.Book;

import app.db.DatabaseHelper;

import novels.ReadingClickListener;

public final class ReadingActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Raw list of Book rows in cursor order; assigned only in onCreate and handed to a new
     * ItemAdapter on each refreshList.
     */
    public ArrayList subjects;
    public ProgressBar progressBar;
    /**
     * Position read from "progress_book_" plus the link, 0 when nothing is saved; shown as the
     * subtitle's numerator and passed to the list in refreshList.
     */
    public int savedProgress;
    public ImageView settingsButton;
    public Toolbar toolbar;
    public ImageView closeButton;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * 0 follows the system night mode, any other value below 5 gets a light status bar, and 5 or
     * more gets a dark one.
     */
    public int themeId;
    /**
     * Stays "" when the extras are absent, giving the preference key "progress_book_" and the
     * database name ".db".
     */
    public String bookTitle = "";
    public String bookLink = "";
    public static final int DEFAULT_POSITION = 0;

    /**
     * Sets or clears only the light-status-bar bit and keeps every other visibility flag as it
     * was; does nothing when the activity has no window.
     */
    public static void setLightStatusBar(@NonNull Activity activity, boolean isLight) {
        Window window = activity.getWindow();
        if (window != null) {
            int statusBarColor = window.getStatusBarColor();
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            systemUiVisibility = isLight ? (systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Builds a fresh adapter on each call, so the progress bar's maximum always matches the
     * current item count.
     */
    public final void refreshList() {
        recyclerView.setAdapter(new ItemAdapter(this, subjects));
        progressBar.setMax(recyclerView.getAdapter().getItemCount());
        recyclerView.e0(savedProgress);
    }

    /**
     * The id is saved first so the next launch restores it; the three colours fetched for it with
     * indexes 0, 1 and 2 go to the backgrounds, the icons and text, and the progress drawable.
     */
    public final void applyTheme(int id) {
        themeId = id;
        AppUtils.putIntPref("theme_book", id);
        int color = d_2.m(this, id, 0);
        int color2 = d_2.m(this, id, 1);
        int color3 = d_2.m(this, id, 2);
        if (id == 0) {
            // Get current system theme
            int nightModeFlags =
                    getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;

            // Both "night no" and "undefined" fall through to a light status bar; only an explicit
            // night mode gives dark icons.
            if (nightModeFlags != Configuration.UI_MODE_NIGHT_YES) {
                // System is in light mode
                setLightStatusBar(this, true);
            } else {
                // System is in dark mode
                setLightStatusBar(this, false);
            }
        } else if (id < 5) {
            setLightStatusBar(this, true);

        } else {
            setLightStatusBar(this, false);

        }
        // Toolbar buttons
        settingsButton.setColorFilter(color2);
        closeButton.setColorFilter(color2);

        // Progress bar
        progressBar.getProgressDrawable().setColorFilter(color3, PorterDuff.Mode.SRC_IN);

        // List background
        recyclerView.setBackgroundColor(color);

        // Texts
        titleView.setTextColor(color2);
        subtitleView.setTextColor(color2);

        // Toolbar
        toolbar.setBackgroundColor(color);

        // Status and navigation bar
        getWindow().setStatusBarColor(color);
        getWindow().setNavigationBarColor(color);
        // Recreating the adapter here lets items pick up the new theme, which is why applyTheme
        // must not run before subjects is loaded.
        refreshList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // String.valueOf turns a missing extra into the text "null", so later key and file
            // names never receive a null.
            bookTitle = String.valueOf(extras.getString("title"));
            String bookAuthor = String.valueOf(extras.getString("author"));
            bookLink = String.valueOf(extras.getString("link"));
            int bookId = extras.getInt("id");
        } else {
            finish();
        }
        toolbar = findViewById(R.id.toolbar);
        closeButton = findViewById(R.id.btn_close);
        settingsButton = findViewById(R.id.btn_settings);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.txt_title);
        subtitleView = findViewById(R.id.txt_subtitle);
        progressBar = findViewById(R.id.progressBar);
        SeekBar seekBar = findViewById(R.id.imageView);
        titleView.setText(bookTitle);
        // The key is specific to each book, so each link keeps its own position.
        savedProgress = AppUtils.getPrefInt("progress_book_" + bookLink, 0);
        themeId = AppUtils.getPrefInt("theme_book", 0);

        String Book = bookLink;
        String[] columns = {"id", "text", "fav"};
        // Each book has its own database file named after its link, e.g. link "abc" opens
        // "abc.db".
        DatabaseHelper databaseHelper = new DatabaseHelper(this, Book + ".db", null, 1, 6);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Reads all rows with no filter or ordering, so list order is whatever the table returns.
        Cursor cursor = database.query("main", columns, null, null, null, null, null);
        ArrayList items = new ArrayList();
        // An empty table leaves subjects empty, giving a progress maximum of 0 and a subtitle such
        // as "0/0".
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Book book = new Book();
                book.id = cursor.getInt(cursor.getColumnIndex("id"));
                // A null text is stored as "" so the list never holds a null title.
                if (cursor.getString(cursor.getColumnIndex("text")) != null) {
                    String text = cursor.getString(cursor.getColumnIndex("text"));
                    book.title = text;
                } else {
                    book.title = "";
                }
                // The "fav" column is kept in the book's pageCount field.
                book.pageCount = cursor.getInt(cursor.getColumnIndex("fav"));
                items.add(book);
            }
        }
        subjects = items;
        // Rows are already copied into subjects, so the cursor and the database can be released
        // here.
        cursor.close();
        databaseHelper.close();

        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        progressBar.setMax(subjects.size());
        titleView.setText(bookTitle);
        // For example, savedProgress 12 with 340 rows shows "12/340".
        subtitleView.setText(savedProgress + "/" + subjects.size());
        recyclerView.h(new j(1, this));
        settingsButton.setOnClickListener(new ReadingClickListener(this, 0));
        closeButton.setOnClickListener(new ReadingClickListener(this, 1));
        // Runs last because it ends in refreshList, which needs the views and subjects set above.
        applyTheme(themeId);
    }

}
