/*
 * Drives the novel tool under Robolectric from the tools tab, covering genre tabs, search, the
 * detail page, bookmarks, reopening the last novel, downloading and reading a book, reader
 * settings, the store link and the offline case. The helpers chain together. openRoman gives the
 * list screen, and openDetail taps a title and builds the activity it started. openReader marks
 * the network online, taps the read button, then polls with waitFor until a ReadingActivity intent
 * has been recorded and builds that. Under Robolectric a started activity is only recorded as an
 * intent, so each screen after the first must be built by the test from that intent.
 */
package app.obbefen.persepoliscalendar.ui.tools.roman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.obbefen.persepoliscalendar.R;
import com.bumptech.glide.d_2;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

/** The novel tool's jobs, each started from MainActivity's tools tab. */
@RunWith(RobolectricTestRunner.class)
public class RomanJobsTest {

    /**
     * Opens the tile by its label and fails at once if it led anywhere but RomanActivity, so the
     * cast below cannot throw in a confusing place.
     */
    private static RomanActivity openRoman() {
        Activity roman = AppScreens.openTool("رمان");
        assertTrue(roman instanceof RomanActivity);
        return (RomanActivity) roman;
    }

    /** Opens the list, then the detail page of the novel titled {@code title}. */
    private static RomanDetailActivity openDetail(RomanActivity roman, String title) {
        // Tapping a title only records the detail intent; startNext is what turns it into a live
        // activity whose views can be read.
        AppScreens.tap(roman, title);
        return AppScreens.startNext(roman);
    }

    /**
     * Checks the condition before each idle, so one already true returns without running queued
     * work; after 200 idle rounds it throws, which bounds work such as the download.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            AppScreens.idle();
        }
        throw new AssertionError("timed out");
    }

    /** Taps "read" on the detail page of the novel titled {@code title}: downloads it first if needed; opens the reader. */
    private static ReadingActivity openReader(String title) {
        online();
        RomanDetailActivity detail = openDetail(openRoman(), title);
        AppScreens.tap(detail, "خواندن");
        // A one-element array carries the found intent out of the lambda, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // startedReader drains the recorded intents on each poll, so intents for other activities
        // recorded first are skipped rather than stalling the wait.
        waitFor(() -> (next[0] = startedReader(detail)) != null);
        // The reader is built from the recorded intent so it receives its extras; the idle lets
        // its first load of paragraphs land before texts are read.
        ReadingActivity reader = Robolectric.buildActivity(ReadingActivity.class, next[0]).setup().get();
        AppScreens.idle();
        return reader;
    }

    /**
     * Pops recorded intents in order and returns the first whose component is ReadingActivity, or
     * null once the queue is empty; every intent it passes over is consumed and lost to later
     * checks.
     */
    private static Intent startedReader(Activity from) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null;
                intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(ReadingActivity.class.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The device's network: the online check reads the active network's INTERNET capability. */
    private static void online() {
        // Gives the active network the INTERNET capability; setting null capabilities instead, as
        // the offline test does, makes the same check find no network.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void browseByListAndGenre() {
        RomanActivity roman = openRoman();
        // opens on "پیشنهادی": novels rated above 4
        List<String> texts = AppScreens.texts(roman);
        // 'شب ترس' is missing here but present under 'ترسناک', which shows the first tab filters
        // rather than lists everything.
        assertTrue(texts.containsAll(List.of("باغ انار", "نویسنده یک", "بوف سیاه", "سفر به ستاره‌ها")));
        assertFalse(texts.contains("شب ترس"));
        AppScreens.tap(roman, "ترسناک");
        texts = AppScreens.texts(roman);
        assertTrue(texts.contains("شب ترس"));
        assertFalse(texts.contains("باغ انار"));
        // The earlier genre's title must vanish, so each tab tap replaces the list instead of
        // adding to it.
        AppScreens.tap(roman, "رمان‌اولی");
        texts = AppScreens.texts(roman);
        assertTrue(texts.contains("نخستین گام"));
        assertFalse(texts.contains("شب ترس"));
    }

    @Test
    public void searchNovels() {
        RomanActivity roman = openRoman();
        AppScreens.tap(roman, "جستجو");
        // findShown takes the first visible EditText in depth-first order, so a hidden field
        // elsewhere in the layout is ignored.
        EditText input = findShown(roman.getWindow().getDecorView(), EditText.class);
        input.setText("بوف");
        // The list filters as the text changes; without the idle the texts could still be the old
        // results.
        AppScreens.idle();
        List<String> texts = AppScreens.texts(roman);
        assertTrue(texts.contains("بوف سیاه"));
        assertFalse(texts.contains("باغ انار"));
        // the description is searched too
        input.setText("شیراز");
        AppScreens.idle();
        assertTrue(AppScreens.texts(roman).contains("باغ انار"));
    }

    @Test
    public void seeNovelDetails() {
        RomanDetailActivity detail = openDetail(openRoman(), "باغ انار");
        List<String> texts = AppScreens.texts(detail);
        assertTrue(texts.containsAll(List.of("باغ انار", "نویسنده یک", "عاشقانه، اجتماعی", "داستان یک خانواده در شیراز.",
                "40", "1398", "1.2 k امتیاز")));
        // The rating bar is found by a raw id and compared with a 0.01 tolerance because getRating
        // returns a float.
        assertEquals(4.5f, ((android.widget.RatingBar) detail.findViewById(0x7f0a0268)).getRating(), 0.01f);
        // The visit counter lives in the default preferences file, named the package name plus
        // '_preferences'; one visit leaves 'history_roman' at 1.
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .getInt("history_roman", 0));
    }

    @Test
    public void bookmarkNovelAndListBookmarks() {
        RomanActivity roman = openRoman();
        RomanDetailActivity detail = openDetail(roman, "بوف سیاه");
        ImageButton bookmark = detail.findViewById(R.id.bookmark);
        bookmark.performClick();
        AppScreens.idle();
        // The bookmark image is identified by the resource it was created from, which must be
        // ic_bookmark once the novel is saved.
        assertEquals(R.drawable.ic_bookmark, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        // The row is read straight from calendar.db by its model 3008 and must hold the title,
        // subject 'roman' and type 3.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(detail.getDatabasePath("calendar.db").getPath(), null, 0);
                Cursor c = db.rawQuery("SELECT title, subject, type FROM bookmark WHERE model = 3008", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("بوف سیاه", c.getString(0));
            assertEquals("roman", c.getString(1));
            assertEquals(3, c.getInt(2));
        }
        // Finishing the detail page puts the list back on top, so the next tap reaches
        // RomanActivity.
        detail.finish();
        AppScreens.tap(roman, "رمان‌های نشان‌شده");
        // The bookmarked novels open in a dialog, so their texts come from the latest dialog's
        // window, not the activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> texts = AppScreens.texts(sheet.getWindow().getDecorView());
        assertTrue(texts.contains("بوف سیاه"));
        assertFalse(texts.contains("باغ انار"));
    }

    @Test
    public void reopenLastNovel() {
        RomanActivity roman = openRoman();
        // Visiting the detail page is what records it as the last novel; finishing it leaves the
        // list ready for the continue tap.
        openDetail(roman, "سفر به ستاره‌ها").finish();
        AppScreens.tap(roman, "ادامه");
        Intent intent = shadowOf(roman).getNextStartedActivity();
        assertEquals(RomanDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The novel travels as 'EXTRA_id', 5 for this title; the default 0 would mean the extra
        // was missing.
        assertEquals(5, intent.getIntExtra("EXTRA_id", 0));
    }

    @Test
    public void downloadNovelAndReadIt() {
        Context app = RuntimeEnvironment.getApplication();
        // The downloaded book is kept as a database named by the novel's slug in the app's
        // databases folder; its absence first shows this open created it.
        File db = new File(app.getDataDir(), "databases/bagh-anar.db");
        assertFalse(db.exists());
        ReadingActivity reader = openReader("باغ انار");
        assertTrue(db.exists());
        // No zip with the same slug may remain once the database is in place.
        assertFalse(new File(app.getDataDir(), "databases/bagh-anar.zip").exists());
        List<String> texts = AppScreens.texts(reader);
        assertTrue(texts.contains("باغ انار"));
        // The counter reads position over paragraph count: 0 of the 40 paragraphs the adapter
        // holds.
        assertTrue(texts.contains("0/40"));
        assertTrue(texts.contains("بند 1 از «باغ انار»: داستان یک خانواده در شیراز."));
        assertEquals(40, reader.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void readerSettings() throws Exception {
        ReadingActivity reader = openReader("باغ انار");
        // the code tints the close and settings images, so their words are cut out of the shape to show the page's colour
        for (String image : new String[] {"btn_reader_close", "btn_reader_settings"}) {
            java.awt.image.BufferedImage shape = javax.imageio.ImageIO.read(new File("src/main/res/drawable-xxhdpi/" + image + ".png"));
            // Counts fully transparent pixels, those whose top alpha byte is 0 after shifting ARGB
            // right by 24, in the 60 by 60 square from 30 to 89; more than 100 of those 3600 means
            // the glyph is cut out.
            int cut = 0;
            for (int x = 30; x < 90; x++) {
                for (int y = 30; y < 90; y++) {
                    cut += shape.getRGB(x, y) >>> 24 == 0 ? 1 : 0;
                }
            }
            assertTrue(image + ": " + cut, cut > 100);
        }
        // The default preferences file holds the reading position, text size and theme checked
        // below.
        android.content.SharedPreferences prefs = reader.getSharedPreferences(reader.getPackageName() + "_preferences", 0);
        reader.findViewById(R.id.btn_settings).performClick();
        AppScreens.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // jump: releasing the position bar at 5 scrolls there; the reading position is kept for the book
        SeekBar jump = sheet.findViewById(R.id.seekbar);
        // The position bar's maximum equals the paragraph count, 40.
        assertEquals(40, jump.getMax());
        jump.setProgress(5);
        // setProgress alone does not call onStopTrackingTouch, where the jump is handled, so the
        // test calls the listener directly.
        shadowOf(jump).getOnSeekBarChangeListener().onStopTrackingTouch(jump);
        AppScreens.idle();
        // The position is stored per book under 'progress_book_' plus the slug, and the counter
        // then reads 5/40.
        assertEquals(5, prefs.getInt("progress_book_bagh-anar", 0));
        assertTrue(AppScreens.texts(reader).contains("5/40"));
        // font size: the bar sits at size - 8; releasing it at 12 stores 20
        SeekBar font = sheet.findViewById(R.id.seekbar_font);
        // With the default size 16 the bar sits at 8; the stored size is progress plus 8, so
        // releasing at 12 stores 20.
        assertEquals(16 - 8, font.getProgress());
        font.setProgress(12);
        shadowOf(font).getOnSeekBarChangeListener().onStopTrackingTouch(font);
        assertEquals(20, prefs.getInt("size_text", 0));
        // theme chooser: "پوسته مشکی" (6)
        AppScreens.tap(sheet.getWindow().getDecorView(), "پوسته");
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView themes = findShown(chooser.getWindow().getDecorView(), ListView.class);
        assertEquals("پوسته مشکی", themes.getItemAtPosition(6));
        // Selects position 6, the seventh entry; the choice is saved only when the positive button
        // is pressed next.
        themes.performItemClick(null, 6, 6);
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppScreens.idle();
        assertEquals(6, prefs.getInt("theme_book", 0));
        // The list background and the status bar are both compared with the same theme value, so
        // the change must reach both.
        assertEquals(d_2.m(reader, 6, 0), ((ColorDrawable) reader.recyclerView.getBackground()).getColor());
        assertEquals(d_2.m(reader, 6, 0), reader.getWindow().getStatusBarColor());
        // the paragraphs are drawn again in the new size and colour, the list still at the reading position
        assertEquals(5, ((LinearLayoutManager) reader.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        // Paragraph 6 is on screen after the jump to position 5, so finding it shows the visible
        // rows were rebound with the new style.
        TextView paragraph = (TextView) AppScreens.find(reader.recyclerView, "بند 6 از «باغ انار»: داستان یک خانواده در شیراز.");
        // getTextSize returns pixels, so the stored 20 sp is multiplied by scaledDensity before
        // comparing.
        assertEquals(20 * reader.getResources().getDisplayMetrics().scaledDensity, paragraph.getTextSize(), 0.01f);
        assertEquals(d_2.m(reader, 6, 1), paragraph.getCurrentTextColor());
        // delete the book
        AppScreens.tap(sheet.getWindow().getDecorView(), "حذف کتاب");
        // Deleting removes the book's database and finishes the reader.
        assertFalse(new File(reader.getDataDir(), "databases/bagh-anar.db").exists());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void companionAppInTheStore() {
        RomanDetailActivity detail = openDetail(openRoman(), "باغ انار");
        // Only the recorded ACTION_VIEW intent and its store address are checked; nothing handles
        // it in the test.
        AppScreens.tap(detail, "نرم افزار رمان");
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.roman", intent.getDataString());
    }

    @Test
    public void pointsUnderAThousandAndReadingOffline() {
        RomanDetailActivity detail = openDetail(openRoman(), "بوف سیاه");
        // Points under 1000 show as the plain number, unlike the shortened '1.2 k' of the other
        // novel.
        assertTrue(AppScreens.texts(detail).contains("999 امتیاز"));
        // no network and no copy on disk: a message, no download
        ConnectivityManager cm = detail.getSystemService(ConnectivityManager.class);
        // Null capabilities make the online check fail, and this book has no copy on disk in this
        // test.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        AppScreens.tap(detail, "خواندن");
        assertEquals("لطفا ارتباط اینترنتی خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(detail.getDataDir(), "databases/boof-siah.zip").exists());
        // No ReadingActivity intent may have been recorded.
        assertEquals(null, startedReader(detail));
    }

    /**
     * Depth-first search for the first view of the class that is shown, meaning it and its
     * ancestors are visible; a hidden match is passed over, and null comes back when nothing
     * matches.
     */
    private static <T> T findShown(android.view.View root, Class<T> cls) {
        if (cls.isInstance(root) && root.isShown()) {
            return cls.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findShown(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
