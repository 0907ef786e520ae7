/*
 * Robolectric tests of a poet's page in the poetry tool, each reaching it through
 * GanjorScreens.openHafez, which copies the poet's database into place and walks from the tools
 * screen to the poet's page. Each test taps tabs and rows by their visible text through AppScreens
 * and then checks three things: the texts on screen, the sheet shown last (GanjorScreens.sheet),
 * and the intents the page starts, using started or chosen when a chooser wraps the intent. The
 * last test installs two more databases to cover a poet with no bio facts, an empty photo list,
 * and a photo list that fails to load.
 */
package app.obbefen.persepoliscalendar.ui.tools.ganjor.poet;

import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.chosen;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.install;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.openHafez;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.sheet;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.shown;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.GalleryActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

@RunWith(RobolectricTestRunner.class)
public class PoetActivityTest {
    /**
     * The about text from the poet's database; it is both the second header line and the body of
     * the biography sheet and the shared text, so several assertions are built from it.
     */
    private static final String ABOUT = "خواجه شمس‌الدین محمد حافظ شیرازی، شاعر قرن هشتم.";

    /** G3: the poet's header from his database, on the works tab; the poet is remembered. */
    @Test
    public void openPoetPage() throws Exception {
        Activity poet = openHafez();
        List<String> texts = AppScreens.texts(poet);
        // The header's first two texts must be the name and then the about text, in that order,
        // before any tab content.
        assertEquals(List.of("حافظ", ABOUT), texts.subList(0, 2));
        assertTrue(texts.containsAll(List.of("لیست آثار شاعر", "غزلیات", "رباعیات")));
        // Opening the page stores the poet under the History_Poem preference; the expected value
        // is the one this database gives the poet.
        assertEquals(24, app.util2.AppUtils.getPrefInt("History_Poem", 0));
    }

    /** G4: the biography page (database text + facts from the bio asset), its sheet and its share. */
    @Test
    public void readAndShareBiography() throws Exception {
        Activity poet = openHafez();
        AppScreens.tap(poet, "زندگی نامه");
        // The facts block has one " - label: value" line per fact from the bio asset, each ending
        // in a newline except the final source line.
        assertTrue(AppScreens.texts(poet).contains(" - نام: خواجه شمس‌الدین محمد حافظ شیرازی\n - تخلص: حافظ\n"
                + " - محل تولد: شیراز\n - محل وفات: شیراز\n - سال تولد: 727 هجری قمری\n - سال وفات: 792 هجری قمری\n"
                + " - منبع: وبسایت گنجور"));

        // The bio layout opens a sheet whose text is the name, a newline and the about text,
        // followed by a blank line and the source.
        poet.findViewById(R.id.bio_layout).performClick();
        String bio = "حافظ\n" + ABOUT;
        assertTrue(AppScreens.texts(sheet()).contains(bio + "\n\nمنبع وبسایت گنجور"));
        // Sharing from the sheet goes through a chooser, so chosen unwraps the inner send intent;
        // its text starts with the same name and about block, then a blank line and the app's own
        // line.
        AppScreens.tap(sheet(), "اشتراک گذاری");
        Intent share = chosen(poet);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(bio + "\n\nاشعار پارسی رو در نرم افزار شاعرانه بخون"));
    }

    /** G5: the photo gallery from the API; a photo opens full screen, its button the source page. */
    @Test
    public void seePhotoGallery() throws Exception {
        Activity poet = openHafez();
        AppScreens.tap(poet, "گالری تصاویر");
        assertTrue(AppScreens.texts(poet).containsAll(List.of("آرامگاه حافظ", "حافظیه در شب")));

        AppScreens.tap(poet, "آرامگاه حافظ");
        Activity photo = AppScreens.startNext(poet);
        assertEquals(GalleryActivity.class, photo.getClass());
        assertTrue(AppScreens.texts(photo).contains("آرامگاه حافظ"));
        // Once the photo has loaded the image is visible and the progress view is gone; the link
        // button then opens the photo's source page.
        assertEquals(View.VISIBLE, photo.findViewById(R.id.firebase_image).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.gallery_progress).getVisibility());
        photo.findViewById(R.id.link_button).performClick();
        assertEquals("https://ganjoor.example/hafez", started(photo).getDataString());
    }

    /** G6: a category of the works opens a sheet of its poems; a poem opens the reader. */
    @Test
    public void browseWorksAndOpenPoem() throws Exception {
        Activity poet = openHafez();
        AppScreens.tap(poet, "غزلیات");
        // The sheet lists the category title, then each poem's title followed by its number in the
        // category.
        assertEquals(List.of("غزلیات", "غزل شماره ۱", "1", "غزل شماره ۲", "2"), AppScreens.texts(sheet()));
        AppScreens.tap(sheet(), "غزل شماره ۲");
        Intent verse = started(poet);
        assertEquals(VerseActivity.class.getName(), verse.getComponent().getClassName());
        // The reader needs both the poem id and the database file name, since the name selects
        // which poet's database it opens.
        assertEquals(2131, verse.getIntExtra("EXTRA_ID", 0));
        assertEquals("hafez.gdb", verse.getStringExtra("dbname"));
    }

    /** G7: the info sheet: birth place on the map, share, random poems, website; the page's site button. */
    @Test
    public void infoSheet() throws Exception {
        Activity poet = openHafez();
        // On this page first_date_button opens the info sheet; its rows are clicked by id because
        // they are found in that sheet's view.
        poet.findViewById(R.id.first_date_button).performClick();
        View info = sheet();
        info.findViewById(R.id.row_birth).performClick();
        Intent map = started(poet);
        // The birth row opens a geo URI with the place's coordinates and its name as the query,
        // pinned to the maps app package.
        assertEquals("geo:29.6036,52.5388?q=شیراز", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
        info.findViewById(R.id.button_share).performClick();
        assertTrue(chosen(poet).getStringExtra(Intent.EXTRA_TEXT).contains("اشعار حافظ رو در اپ شاعرانه بخون"));
        info.findViewById(R.id.row_site).performClick();
        assertEquals("https://elvivex.net/hafez", started(poet).getDataString());
        // The random row fills a new sheet only after work the looper runs, so the test idles
        // before reading the sheet shown last; its first text is the poet's name.
        info.findViewById(R.id.row_random).performClick();
        AppScreens.idle();
        List<String> random = AppScreens.texts(sheet());
        assertEquals("حافظ", random.get(0));
        assertTrue(random.containsAll(List.of("غزل شماره ۱", "غزل شماره ۲", "رباعی شماره ۱")));

        poet.findViewById(R.id.server_button).performClick();
        assertEquals("https://elvivex.net/", started(poet).getDataString());
    }

    /** G10: searching the poet's verses, poem titles and categories; a found line opens its poem, a category its sheet. */
    @Test
    public void searchInPoetsWorks() throws Exception {
        Activity poet = openHafez();
        AppScreens.tap(poet, "جستجو");
        // Search is its own activity; its hint names the poet.
        Activity search = AppScreens.startNext(poet);
        TextView field = search.findViewById(R.id.search_text);
        assertEquals("جستجو در اشعار حافظ", field.getHint().toString());
        // Setting the text starts the search, and idling lets the results reach the list; the tabs
        // choose which field is searched: verse text, poem title or category name.
        field.setText("ساقی");
        AppScreens.idle();
        AppScreens.tap(search, "متن شعر");
        AppScreens.tap(search, "الا یا ایها الساقی ادر کاسا و ناولها");
        // A found line opens the reader on the poem that holds it.
        assertEquals(2130, started(search).getIntExtra("EXTRA_ID", 0));
        AppScreens.tap(search, "نام شعر");
        field.setText("رباعی");
        AppScreens.idle();
        assertTrue(AppScreens.texts(search).contains("رباعی شماره ۱"));
        AppScreens.tap(search, "نام آثار");
        field.setText("غزل");
        AppScreens.idle();
        // A found category opens the same sheet as tapping that category on the works tab.
        AppScreens.tap(search, "غزلیات");
        assertEquals(List.of("غزلیات", "غزل شماره ۱", "1", "غزل شماره ۲", "2"), AppScreens.texts(sheet()));
    }

    /** Pages without data: no bio facts for the poet (row hidden), an empty photo list, a failed one and its retry offline. */
    @Test
    public void missingBioAndPhotos() throws Exception {
        // Both databases are installed before the tool opens, so both poets can be opened from its
        // list.
        install("parvin");
        install("ferdowsi");
        Activity ganjor = AppScreens.openTool("شعر");
        AppScreens.tap(ganjor, "پروین اعتصامی");
        Activity parvin = AppScreens.startNext(ganjor);
        AppScreens.tap(parvin, "گالری تصاویر");
        // An empty photo list shows the not-found text instead of a list.
        assertTrue(AppScreens.texts(parvin).contains("موردی یافت نشد"));

        AppScreens.tap(ganjor, "فردوسی");
        Activity ferdowsi = AppScreens.startNext(ganjor);
        AppScreens.tap(ferdowsi, "زندگی نامه");
        // With no bio facts for this poet, no dialogText view is visible; shown skips hidden
        // views, so null here also covers a hidden row.
        assertNull(shown(ferdowsi.getWindow().getDecorView(), R.id.dialogText));
        assertTrue(AppScreens.texts(ferdowsi).contains("حکیم ابوالقاسم فردوسی توسی."));
        AppScreens.tap(ferdowsi, "گالری تصاویر");
        // A failed photo request shows the error layout; the retry, with the device still offline,
        // only shows the connection toast.
        assertTrue(AppScreens.texts(ferdowsi).contains("خطا در دریافت اطلاعات"));
        AppScreens.tap(ferdowsi, "تلاش دوباره");
        assertEquals("لطفا ارتباط اینترنتی خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
    }
}
