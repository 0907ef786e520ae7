/*
 * Shows one poem from a book database named in the intent. onCreate checks eight required views,
 * reads the verse id and the "dbname" extra, and calls loadVerse. loadVerse loads the poem and
 * saves it as this book's history. It finds the book entry whose author matches the database name
 * without ".gdb" and builds a category path by following parent links upward. It then sets up a
 * five-tab pager, counts the category's poems and this poem's position, and wires the buttons. If
 * no book entry matches, it throws after the history has already been written.
 */
package app.obbefen.persepoliscalendar.ui.tools.ganjor.verse;

import layouts.SummaryBinding;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import views.ViewFinder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import data.CursorUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.poem.PoemDatabase;
import app.poem.Poem;

import androidx.appcompat.app.AppCompatActivity;

import app.elvivex.poem.PoemNavigationListener;
import app.elvivex.poem.PoemOptionsListener;
import app.elvivex.poem.PoemPagerAdapter;

import app.db.DatabaseHelper;

import app.tasks2.TabTitleConfigurator;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Activity to handle displaying single poems
 */
public final class VerseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read throughout loadVerse, so loadVerse depends on onCreate having
     * bound the views.
     */
    public SummaryBinding binding;
    /**
     * Kept so that any later loadVerse call can detach the previous mediator before attaching a
     * new one.
     */
    private TabLayoutMediator tabMediator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558444, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131361956;
        // Same lookup chain as the other screens: missingId is updated before each lookup, and the
        // first missing view ends in the throw at the bottom.
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(view, 2131361956);
        if (fab != null) {
            missingId = 2131361960;
            MaterialButton firstButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361960);
            if (firstButton != null) {
                missingId = 2131361962;
                MaterialButton secondButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361962);
                if (secondButton != null) {
                    missingId = 2131362514;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
                    if (tabLayout != null) {
                        missingId = 2131362598;
                        if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                            missingId = 2131362670;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131362670);
                            if (titleView != null) {
                                missingId = 2131362676;
                                TextView countView = (TextView) ViewFinder.findChildViewById(view, 2131362676);
                                if (countView != null) {
                                    missingId = 2131362693;
                                    ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                                    if (pager != null) {
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        binding = new SummaryBinding(root, fab, firstButton, secondButton, tabLayout, titleView, countView, pager);
                                        setContentView(root);

                                        // Defaults to 0 when the extra is absent.
                                        final int verseId = getIntent().getIntExtra("EXTRA_ID", 0);
                                        String BookName = getIntent().getStringExtra("dbname");

                                        // Throws NullPointerException when "dbname" is missing,
                                        // before any database is opened.
                                        Intrinsics.checkNotNull(BookName);
                                        loadVerse(BookName, verseId);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void loadVerse(String BookName, int verseId) {

        String title;
        String Desc;
        int category_id;
        // The poem's title, url and catId drive everything below; url travels on as Desc to the
        // options listener.
        Poem poem = new PoemDatabase(this, BookName).getPoem(verseId);
        title = poem.title;
        Desc = poem.url;
        category_id = poem.catId;
        // The key is per book; for example, BookName "book.gdb" gives "history_verse_book.gdb".
        AppUtils.putIntPref("history_verse_" + BookName, verseId);

        String catsTree = "";
        // The body ends in return, so only the first matching book entry is ever used.
        for (Poem Book : CursorUtil.getAllPoems(this)) {
            // For example, "book.gdb" becomes "book" (case-sensitive, every occurrence removed),
            // and that is compared with each entry's author.
            if (Intrinsics.areEqual(Book.author, StringsKt.replace(BookName, ".gdb", "", false))) {
                String BookTitle = Book.title;
                // Rows for this verse; they are used only by the options listener at the end.
                ArrayList<Poem> ListPoem = new DatabaseHelper(3,this,BookName).queryRows(verseId);
                // Build the category path from the top level down to the poem's category
                try {
                    // Each category's weight is used as the id of the next lookup, climbing eight
                    // levels from the poem's own category (level7) up to the one whose title is
                    // Level1.
                    Poem level7 = new DatabaseHelper(1,this,BookName).getCategory(category_id);
                    Poem level6 = new DatabaseHelper(1, this, BookName).getCategory(level7.weight);
                    Poem level5 = new DatabaseHelper(1, this, BookName).getCategory(level6.weight);
                    Poem level4 = new DatabaseHelper(1, this, BookName).getCategory(level5.weight);
                    Poem level3 = new DatabaseHelper(1, this, BookName).getCategory(level4.weight);
                    Poem level2 = new DatabaseHelper(1, this, BookName).getCategory(level3.weight);
                    Poem level1 = new DatabaseHelper(1, this, BookName).getCategory(level2.weight);
                    String Level1 = new DatabaseHelper(1, this, BookName).getCategory(level1.weight).title;
                    // Segments are appended from the top level down, and null or empty titles are
                    // skipped so there are no blank segments; for example, if only level2 "A" and
                    // level7 "B" have titles, the result is " / A / B".
                    if (Level1 != null && Level1.length() != 0)
                        catsTree = catsTree + " / " + Level1;
                    if (level1.title != null && level1.title.length() != 0)
                        catsTree = catsTree + " / " + level1.title;
                    if (level2.title != null && level2.title.length() != 0)
                        catsTree = catsTree + " / " + level2.title;
                    if (level3.title != null && level3.title.length() != 0)
                        catsTree = catsTree + " / " + level3.title;
                    if (level4.title != null && level4.title.length() != 0)
                        catsTree = catsTree + " / " + level4.title;
                    if (level5.title != null && level5.title.length() != 0)
                        catsTree = catsTree + " / " + level5.title;
                    if (level6.title != null && level6.title.length() != 0)
                        catsTree = catsTree + " / " + level6.title;
                    // After the appends, " / A / B" has its first three characters dropped and a
                    // newline added, giving "A / B\n".
                    if (level7.title != null && level7.title.length() != 0)
                        catsTree = catsTree + " / " + level7.title;
                    // Drop the leading " / "
                    catsTree = StringsKt.drop(catsTree, 3) + "\n";
                } catch (Exception ex) {
                    // All eight lookups come before any append, so a failed lookup leaves catsTree
                    // empty and the page still loads without a path.
                    ex.printStackTrace();
                }

                // Five titles; the setCurrentItem(4) below opens on the last of them.
                String[] tabTitles = {"آهنگ", "تصاویر", "حاشیه", "خوانش", "شعر"};

                PoemPagerAdapter adapter = new PoemPagerAdapter(
                        getSupportFragmentManager(),
                        getLifecycle(),
                        verseId,
                        BookName,
                        title
                );

                ((ViewPager2) binding.pager).setAdapter(adapter);
                ((ViewPager2) binding.pager).setCurrentItem(4, false);
                // Detaches any mediator from an earlier call before the new one takes over the
                // tabs.
                if (tabMediator != null) {
                    tabMediator.detach();
                }
                tabMediator = new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.pager,
                        new TabTitleConfigurator(11, tabTitles));
                tabMediator.attach();

                // All poems of the category
                SQLiteOpenHelper helper = new PoemDatabase(this, BookName);
                ArrayList<Poem> verseListPrevious = new ArrayList<>();
                // Every poem in the same category, ordered by id; only the row count is used.
                String query = "SELECT * FROM poem WHERE cat_id == " + category_id + " order by id";
                SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                Cursor cursor = readableDatabase.rawQuery(query, null);
                // On failure closeFinally closes the cursor, passing the original error so it is
                // kept, and the error is rethrown.
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            Poem row = new Poem();
                            row.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                            row.catId = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));
                            row.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                            row.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                            verseListPrevious.add(row);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                // Normal path: close the cursor, then the database.
                kotlin.io.CloseableKt.closeFinally(cursor, null);
                readableDatabase.close();
                String totalVerses = String.valueOf(verseListPrevious.size());

                // Poems of the category up to the current one
                SQLiteOpenHelper helper1 = new PoemDatabase(this, BookName);
                ArrayList<Poem> verseList = new ArrayList<>();
                // Adding id <= verseId counts the poems up to and including this one. With
                // category ids 10, 12 and 15 and verseId 12, two rows give position 2 out of 3.
                String query1 = "SELECT * FROM poem WHERE cat_id == " + category_id + " AND id <= " + verseId + " order by id";
                SQLiteDatabase readableDatabase1 = helper1.getReadableDatabase();
                Cursor cursor1 = readableDatabase1.rawQuery(query1, null);
                try {
                    if (cursor1.moveToFirst()) {
                        do {
                            Poem row = new Poem();
                            row.id = cursor1.getInt(cursor1.getColumnIndexOrThrow("id"));
                            row.catId = cursor1.getInt(cursor1.getColumnIndexOrThrow("cat_id"));
                            row.title = cursor1.getString(cursor1.getColumnIndexOrThrow("title"));
                            row.url = cursor1.getString(cursor1.getColumnIndexOrThrow("url"));
                            verseList.add(row);
                        } while (cursor1.moveToNext());
                    }
                } catch (Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(cursor1, t);
                    throw t;
                }
                kotlin.io.CloseableKt.closeFinally(cursor1, null);
                readableDatabase1.close();
                String currentVerse = String.valueOf(verseList.size());

                ((TextView) binding.countView).setText(totalVerses + " / " + currentVerse);
                ((TextView) binding.titleView).setText(catsTree + " " + title);
                ((MaterialButton) binding.firstButton).setOnClickListener(new PoemNavigationListener(this,BookName,category_id,verseId,0));
                ((MaterialButton) binding.secondButton).setOnClickListener(new PoemNavigationListener(this,BookName,category_id,verseId,1));
                ((ExtendedFloatingActionButton) binding.fab).setOnClickListener(new PoemOptionsListener(BookTitle,title,ListPoem,this,verseId,BookName,poem,Desc));
                return;
            } else
                continue;
        }
        // Reached only when no book entry's author matches the database name; the history
        // preference has already been saved by then.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final int DEFAULT_INDEX = 0;
}
