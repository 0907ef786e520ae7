/*
 * Robolectric tests of the poem reader, most opening it with openFirstGhazal(openHafez()), so the
 * screen shows the first ghazal of the installed database. Some tests check what the database
 * supplies: the text, the poem's place and its neighbours. Others check what the local server
 * answers for the poem's comments, images, recitations, songs and metre, followed through the
 * sheets, toasts, clipboard, database rows and started intents. The options helper reopens the
 * options sheet on demand, and GanjorScreens.playbackService binds the app's playback service so
 * the recitation test can inspect its player. The last tests cover a stop while a request is in
 * flight, an error answer and a malformed one served by a throwaway local HTTP server.
 */
package app.obbefen.persepoliscalendar.ui.tools.ganjor.verse;

import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.chosen;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.online;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.openFirstGhazal;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.openHafez;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.sheet;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.shown;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.db.DatabaseHelper;
import androidx.media3.common.Player;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens;
import java.io.File;
import java.util.List;
import model.Bookmark;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

@RunWith(RobolectricTestRunner.class)
public class VerseActivityTest {
    /**
     * First half of the first couplet; it heads the shared and copied text and is the line
     * expected to be right aligned.
     */
    private static final String LINE1 = "الا یا ایها الساقی ادر کاسا و ناولها";

    /**
     * Clicks the options button and idles so the sheet is showing, then returns the sheet shown
     * last; each call clicks again and returns a freshly looked-up sheet.
     */
    private static View options(Activity verse) {
        verse.findViewById(R.id.first_date_button).performClick();
        AppScreens.idle();
        return sheet();
    }

    /** G11: the poem with its place (count, category path), couplet halves right/left; next and previous. */
    @Test
    public void readPoem() throws Exception {
        Activity verse = openFirstGhazal(openHafez());
        List<String> texts = AppScreens.texts(verse);
        // The counter reads "count / position", here two poems in the category and this the first;
        // the second text is the poet and category path with the poem title on a new line.
        assertEquals(List.of("2 / 1", "حافظ / غزلیات\n غزل شماره ۱"), texts.subList(0, 2));
        assertTrue(texts.contains("ز تاب جعد مشکینش چه خون افتاد در دل‌ها"));
        // Only the horizontal bits of gravity are compared, so vertical gravity does not matter;
        // the first half of a couplet sits right and the second half left.
        assertEquals(Gravity.RIGHT, Gravity.HORIZONTAL_GRAVITY_MASK
                & ((TextView) AppScreens.find(verse.getWindow().getDecorView(), LINE1)).getGravity());
        assertEquals(Gravity.LEFT, Gravity.HORIZONTAL_GRAVITY_MASK & ((TextView) AppScreens.find(
                verse.getWindow().getDecorView(), "که عشق آسان نمود اول ولی افتاد مشکل‌ها")).getGravity());
        // The reader remembers the open poem under a key made from "history_verse_" and the
        // database file name, so each poet keeps its own last poem.
        assertEquals(2130, app.util2.AppUtils.getPrefInt("history_verse_hafez.gdb", -1));

        // Next loads the second poem in place, in the same activity, and the counter and path
        // follow it.
        AppScreens.tap(verse, "بعدی");
        assertEquals(List.of("2 / 2", "حافظ / غزلیات\n غزل شماره ۲"), AppScreens.texts(verse).subList(0, 2));
        assertTrue(AppScreens.texts(verse).contains("صلاح کار کجا و من خراب کجا"));
        AppScreens.tap(verse, "بعدی"); // the last poem of the category: nothing happens
        assertEquals("2 / 2", AppScreens.texts(verse).get(0));
        // Previous goes back from the last poem to the first.
        AppScreens.tap(verse, "قبلی");
        assertEquals("2 / 1", AppScreens.texts(verse).get(0));
    }

    /** G12: the options sheet: share, copy, the poem's page, the image maker notice, the metre from the API. */
    @Test
    public void poemOptions() throws Exception {
        // Unlike most tests here, the device is reported online before the reader opens.
        online();
        Activity verse = openFirstGhazal(openHafez());
        // Shared and copied text both begin with "poet - title", a newline, the first line and a
        // newline.
        String text = "حافظ - غزل شماره ۱\n" + LINE1 + "\n";
        View sheet = options(verse);
        sheet.findViewById(R.id.button_share).performClick();
        assertTrue(chosen(verse).getStringExtra(Intent.EXTRA_TEXT).startsWith(text));
        sheet.findViewById(R.id.row_copy).performClick();
        ClipboardManager clipboard = verse.getSystemService(ClipboardManager.class);
        // The clipboard's first item must carry the same text, and the copy also shows a toast.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(text));
        assertEquals("متن در کلیپ بورد ذخیره شد", ShadowToast.getTextOfLatestToast());
        // The site row opens the poem's page, whose path ends in "p" followed by the poem id.
        sheet.findViewById(R.id.row_site).performClick();
        assertEquals("https://ganjoor.example/hafez/p2130", started(verse).getDataString());
        // The image row starts nothing and only shows a notice toast.
        sheet.findViewById(R.id.row_image).performClick();
        assertEquals("عکس نوشته ساز هنوز کامل نشده است و به زودی به اپ اضافه خواهد شد", ShadowToast.getTextOfLatestToast());

        // The metre comes from the server, so the test idles before reading; the new sheet holds a
        // single text: the heading, a blank line, then the metre.
        options(verse).findViewById(R.id.row_metre).performClick();
        AppScreens.idle();
        assertEquals(List.of("قالب وزنی شعر\n\nمفاعیلن مفاعیلن مفاعیلن مفاعیلن"), AppScreens.texts(sheet()));
    }

    /** G13: favouriting a poem writes the row; the poet's "my list" lists it; un-favouriting empties it. */
    @Test
    public void favouritePoems() throws Exception {
        Activity poet = openHafez();
        Activity verse = openFirstGhazal(poet);
        // The bookmark button toggles: this first click adds the poem.
        options(verse).findViewById(R.id.bookmark).performClick();
        assertEquals("به لیست علاقمندی ها اضافه شد", ShadowToast.getTextOfLatestToast());
        // The row is read straight from the database by database file name and subject number; its
        // type field holds the poem id.
        List<Bookmark> rows = new DatabaseHelper(verse, 8).getBookmarksBySubject("hafez.gdb", 3011);
        assertEquals(2130, rows.get(0).type);

        // The poet page's "my list" sheet shows the bookmarked poem's title and number, and
        // tapping it reopens that poem.
        AppScreens.tap(poet, "لیست من");
        assertEquals(List.of("لیست من", "غزل شماره ۱", "1"), AppScreens.texts(sheet()));
        AppScreens.tap(sheet(), "غزل شماره ۱");
        assertEquals(2130, started(poet).getIntExtra("EXTRA_ID", 0));

        // The same button clicked again removes the bookmark.
        options(verse).findViewById(R.id.bookmark).performClick();
        assertEquals("از لیست علاقمندی ها حذف شد", ShadowToast.getTextOfLatestToast());
        AppScreens.tap(poet, "لیست من");
        // With no bookmarks left, "my list" shows no sheet, only the empty-list toast.
        assertEquals("لیست علاقمندی ها خالی است", ShadowToast.getTextOfLatestToast());
    }

    /** G14: the comments page from the API; a comment opens in a sheet. */
    @Test
    public void comments() throws Exception {
        Activity verse = openFirstGhazal(openHafez());
        // The comments tab loads from the server and shows each comment's author, date and text.
        AppScreens.tap(verse, "حاشیه");
        List<String> texts = AppScreens.texts(verse);
        assertTrue(texts.containsAll(List.of("مریم", "2021/03/05")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("بسیار زیبا")));
        // A comment row's text is its body followed by two newlines; tapping it opens a sheet that
        // starts with the author, a colon, a newline and the body.
        AppScreens.tap(verse, "بسیار زیبا\n\n");
        assertTrue(AppScreens.texts(sheet()).get(0).startsWith("مریم: \nبسیار زیبا"));
    }

    /** G15: the poem's images from the API; one opens full size in the gallery screen. */
    @Test
    public void images() throws Exception {
        Activity verse = openFirstGhazal(openHafez());
        AppScreens.tap(verse, "تصاویر");
        AppScreens.tap(verse, "خوشنویسی غزل نخست");
        Activity photo = AppScreens.startNext(verse);
        // The gallery screen gets the original-size image address, built from the poem id, through
        // the EXTRA_Link extra.
        assertEquals("https://api.elvivex.net/images/poems/2130-orig.jpg", photo.getIntent().getStringExtra("EXTRA_Link"));
        assertTrue(AppScreens.texts(photo).contains("خوشنویسی غزل نخست"));
        assertEquals(View.VISIBLE, photo.findViewById(R.id.firebase_image).getVisibility());
    }

    /** G16: recitations from the API: a row opens the player sheet; its button downloads the audio, then offers to delete it. */
    @Test
    public void recitations() throws Exception {
        // The service is bound before the reader opens so the player sheet connects to it; its
        // player is kept to inspect what was loaded.
        Player player = GanjorScreens.playbackService();
        Activity verse = openFirstGhazal(openHafez());
        AppScreens.tap(verse, "خوانش");
        assertTrue(AppScreens.texts(verse).containsAll(List.of("راوی", "خوانش غزل نخست", "1")));
        // Tapping a recitation opens the player sheet and starts that recitation's audio at once,
        // since play-when-ready is set.
        AppScreens.tap(verse, "راوی");
        assertTrue(AppScreens.texts(sheet()).containsAll(List.of("خوانش غزل نخست", "Jalvolin")));
        assertEquals("https://dl.media-host.example/audio/2130-1.mp3",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // The sheet is dismissed so the page's action button can be reached.
        ShadowDialog.getLatestDialog().dismiss();

        // shown finds the visible actionButton only, skipping hidden views that share the id.
        shown(verse.getWindow().getDecorView(), R.id.actionButton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        File audio = new File(verse.getFilesDir(), "voice/2130-1.mp3");
        // The download finishes on looper work, so the test idles until a toast appears, giving up
        // after 100 rounds instead of hanging.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            AppScreens.idle();
        }
        // The file is saved under files/voice, named from the poem id and recitation number; its
        // length must match the local server's file.
        assertEquals(1251, audio.length());
        assertEquals("دانلود با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());

        // With the file present, the same button offers to delete it, and the dialog's positive
        // button removes the file.
        shown(verse.getWindow().getDecorView(), R.id.actionButton).performClick();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppScreens.texts(delete.getWindow().getDecorView()).contains("حذف فایل!!"));
        delete.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(audio.exists());
    }

    /** G17: songs from the API; a song's sheet shows only the links it has and opens them. */
    @Test
    public void songs() throws Exception {
        Activity verse = openFirstGhazal(openHafez());
        AppScreens.tap(verse, "آهنگ");
        assertTrue(AppScreens.texts(verse).containsAll(List.of("ساقی", "خواننده - آلبوم")));
        AppScreens.tap(verse, "ساقی");
        // The song's sheet lists only the links this song has, here track and artist, then the
        // close button.
        assertEquals(List.of("آهنگ", "خواننده", "بستن"), AppScreens.texts(sheet()));
        AppScreens.tap(sheet(), "آهنگ");
        assertEquals("https://music.example/track", started(verse).getDataString());
        AppScreens.tap(sheet(), "خواننده");
        assertEquals("https://music.example/artist", started(verse).getDataString());
    }

    /** Leaving an API page while it loads (Home, screen off) and coming back loads it again. */
    @Test
    public void apiPagesLoadAgainAfterStopWhileLoading() throws Exception {
        Activity poet = openHafez();
        AppScreens.tap(poet, "غزلیات");
        AppScreens.tap(sheet(), "غزل شماره ۱");
        // The reader is built from the intent the poet page started, through a controller, so the
        // test can drive pause, stop, restart and resume itself.
        ActivityController<VerseActivity> controller = Robolectric.buildActivity(VerseActivity.class, started(poet)).setup();
        AppScreens.idle();
        // Each pair holds a tab label and a text that only appears once that tab's page has
        // loaded.
        String[][] pages = {{"حاشیه", "مریم"}, {"تصاویر", "خوشنویسی غزل نخست"}, {"خوانش", "راوی"}, {"آهنگ", "ساقی"}};
        for (String[] page : pages) {
            View tab = AppScreens.find(controller.get().getWindow().getDecorView(), page[0]);
            // The found view is the tab's label, which may not take clicks itself, so the walk
            // goes up parents to the clickable tab.
            while (!tab.isClickable()) {
                tab = (View) tab.getParent();
            }
            tab.performClick(); // the answer is posted to the main looper, which runs only after the stop
            controller.pause().stop();
            AppScreens.idle();
            controller.restart().resume();
            AppScreens.idle();
            // After the restart the page must show its loaded text, meaning the answer dropped
            // during the stop is fetched again.
            assertTrue(page[0], AppScreens.texts(controller.get()).contains(page[1]));
        }
    }

    /** API pages of a poem the API has nothing for: the error layout, and the retry offline says so. */
    @Test
    public void apiErrorAndRetryOffline() throws Exception {
        Activity verse = openFirstGhazal(openHafez());
        // The second ghazal has no comments on the server, so its comments tab shows the error
        // layout.
        AppScreens.tap(verse, "بعدی");
        AppScreens.tap(verse, "حاشیه");
        assertTrue(AppScreens.texts(verse).contains("خطا در دریافت اطلاعات"));
        AppScreens.tap(verse, "تلاش دوباره");
        // The retry checks the connection first; offline it only shows the connection toast.
        assertEquals("لطفا ارتباط اینترنتی خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
    }

    /** A malformed API answer: the error layout in place of the spinner; the retry then lists each row once. */
    @Test
    public void malformedApiAnswerShowsTheErrorAndTheRetryListsRowsOnce() throws Exception {
        Activity verse = openFirstGhazal(openHafez());
        // Reads the server's valid recitations answer for the first ghazal.
        String good = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/server/api.elvivex.net/api/elvivex/poem/2130/recitations")), java.nio.charset.StandardCharsets.UTF_8).trim();
        // Drops the closing bracket and appends a row with only an id, so the JSON still parses
        // but one row lacks every field the page reads.
        byte[] body = (good.substring(0, good.length() - 1) + ", {\"id\": 8}]").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Binds to the loopback address on port 0, letting the system pick a free port.
        com.sun.net.httpserver.HttpServer bad = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same malformed body with a JSON content type.
        bad.createContext("/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        bad.start();
        String server = System.getProperty("persepolis.server");
        // The app is pointed at this server through the persepolis.server property, restored in
        // finally so later requests and tests use the usual server again.
        System.setProperty("persepolis.server", "http://127.0.0.1:" + bad.getAddress().getPort());
        try {
            AppScreens.tap(verse, "خوانش");
            // The malformed answer must show the error layout rather than leave the spinner.
            assertTrue(AppScreens.texts(verse).contains("خطا در دریافت اطلاعات"));
        } finally {
            System.setProperty("persepolis.server", server);
            bad.stop(0);
        }
        // Online so the retry is not refused; it goes to the restored server.
        online();
        AppScreens.tap(verse, "تلاش دوباره");
        // The narrator label appears exactly once, so no rows are left over from the failed load
        // to be listed twice.
        assertEquals(1, AppScreens.texts(verse).stream().filter("راوی"::equals).count());
    }
}
