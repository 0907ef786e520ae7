/*
 * Tests the poetry tool: browsing poets, downloading a poet's database, bookmarks and continuing
 * where the user left off. GanjorScreens supplies the helpers. install is called before opening
 * when a test needs a poet whose database is already present, and started reads the next intent an
 * activity started. Tests without install start with no poet database, which is why hafez.gdb is
 * absent in downloadPoetDatabase.
 */
package app.obbefen.persepoliscalendar.ui.tools.ganjor;

import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.install;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.sheet;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.shown;
import static app.obbefen.persepoliscalendar.ui.tools.ganjor.GanjorScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity;
import java.io.File;
import java.util.List;
import model.Bookmark;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

@RunWith(RobolectricTestRunner.class)
public class GanjorActivityTest {

    /** G1: the poet list, its group tabs and the name filter. */
    @Test
    public void browsePoetsByTabAndName() {
        // The default tab lists poets from every group.
        Activity ganjor = AppScreens.openTool("شعر");
        assertTrue(AppScreens.texts(ganjor).containsAll(List.of("حافظ", "فردوسی", "پروین اعتصامی", "نیما یوشیج")));

        // A group tab narrows the list: its own poet shows, and the others are absent.
        AppScreens.tap(ganjor, "زنان شاعر");
        List<String> women = AppScreens.texts(ganjor);
        assertTrue(women.contains("پروین اعتصامی"));
        assertFalse(women.contains("حافظ") || women.contains("نیما یوشیج"));
        AppScreens.tap(ganjor, "شعر نو");
        assertTrue(AppScreens.texts(ganjor).contains("نیما یوشیج"));
        assertFalse(AppScreens.texts(ganjor).contains("پروین اعتصامی"));

        // Returns to the default tab before filtering, so the filter works on the full list.
        AppScreens.tap(ganjor, "برای شما");
        TextView query = shown(ganjor.getWindow().getDecorView(), R.id.search_input);
        query.setText("پروین");
        // Idles so that the text change's filtering has run before the list is read.
        AppScreens.idle();
        assertTrue(AppScreens.texts(ganjor).contains("پروین اعتصامی"));
        assertFalse(AppScreens.texts(ganjor).contains("حافظ"));
        query.setText("xyz");
        AppScreens.idle();
        // A query with no match shows the not-found text.
        assertTrue(AppScreens.texts(ganjor).contains("موردی پیدا نشد"));
    }

    /** G2: a poet without a database: the row's button downloads and unpacks it, then the row opens the poet. */
    @Test
    public void downloadPoetDatabase() {
        Activity ganjor = AppScreens.openTool("شعر");
        File gdb = ganjor.getDatabasePath("hafez.gdb");
        assertFalse(gdb.exists());

        AppScreens.tap(ganjor, "دریافت"); // Hafez's row is the first
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Download", ((TextView) dialog.findViewById(R.id.textDialogTitle)).getText().toString());
        // Idles up to 100 times and stops as soon as the download dialog closes.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            AppScreens.idle();
        }
        assertFalse(dialog.isShowing());
        // The dialog's progress text is left at 100/100 after it closes.
        assertEquals("100/100", ((TextView) dialog.findViewById(R.id.textProgress)).getText().toString());
        assertTrue(gdb.exists());
        // The zip is removed once the .gdb is unpacked.
        assertFalse(ganjor.getDatabasePath("hafez.zip").exists());
        List<String> texts = AppScreens.texts(ganjor);
        assertEquals("فردوسی", texts.get(texts.indexOf("حافظ") + 1)); // the download button is gone

        // With the database present, tapping the row opens the poet page with id 24 and no longer
        // shows the download dialog.
        AppScreens.tap(ganjor, "حافظ");
        Intent poet = started(ganjor);
        assertEquals(PoetActivity.class.getName(), poet.getComponent().getClassName());
        assertEquals(24, poet.getIntExtra("EXTRA_ID", 0));
    }

    /** A poet database the server lacks: the dialog says so and offers a retry; cancel closes it. */
    @Test
    public void failedDownloadRetryAndCancel() {
        Activity ganjor = AppScreens.openTool("شعر");
        // The server lacks this poet's database, so the tap opens a download dialog that ends in
        // an error.
        AppScreens.tap(ganjor, "نیما یوشیج");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView status = dialog.findViewById(R.id.textStatus);
        View retry = dialog.findViewById(R.id.buttonAction);
        // Waits until the retry button appears, which happens once the download has failed.
        for (int i = 0; i < 100 && retry.getVisibility() != View.VISIBLE; i++) {
            AppScreens.idle();
        }
        assertEquals("Error!!!", status.getText().toString());
        retry.performClick(); // online: the download starts again and fails again
        // The retry button hides as soon as it is clicked, before the new attempt fails.
        assertEquals(View.GONE, retry.getVisibility());
        for (int i = 0; i < 100 && retry.getVisibility() != View.VISIBLE; i++) {
            AppScreens.idle();
        }
        assertEquals("Error!!!", status.getText().toString());
        dialog.findViewById(R.id.buttonCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling closes the dialog and leaves no database file behind.
        assertFalse(ganjor.getDatabasePath("nima.gdb").exists());
    }

    /** G8: bookmarking a poet writes the row; the bookmarks sheet lists him and opens his page. */
    @Test
    public void bookmarkPoetAndListIt() throws Exception {
        install("hafez");
        Activity ganjor = AppScreens.openTool("شعر");
        AppScreens.tap(ganjor, "حافظ");
        Activity poet = AppScreens.startNext(ganjor);
        AppScreens.tap(poet, "نشان");
        // The bookmark row has subject "poet" and model 3011. Its type is 24, the same value the
        // poet page gets as EXTRA_ID.
        List<Bookmark> rows = new DatabaseHelper(poet, 8).getBookmarksBySubject("poet", 3011);
        assertEquals(1, rows.size());
        assertEquals(24, rows.get(0).type);
        assertEquals("حافظ", rows.get(0).title);

        AppScreens.tap(ganjor, "شاعران نشان‌شده");
        // The sheet holds only its header and the one bookmarked poet.
        assertEquals(List.of("نشان‌شده‌ها", "حافظ"), AppScreens.texts(sheet()));
        AppScreens.tap(sheet(), "حافظ");
        assertEquals(24, started(ganjor).getIntExtra("EXTRA_ID", 0));

        // Tapping the same button again on the poet page removes the row.
        AppScreens.tap(poet, "نشان");
        assertTrue(new DatabaseHelper(poet, 8).getBookmarksBySubject("poet", 3011).isEmpty());
    }

    /** G9: "continue" opens the poet last opened, and on his page the poem last read; with no history it says so. */
    @Test
    public void continueWhereLeftOff() throws Exception {
        install("hafez");
        Activity ganjor = AppScreens.openTool("شعر");
        AppScreens.tap(ganjor, "ادامه"); // no poet opened yet: the default poet's database is absent
        assertEquals("تاریخچه خالی است", ShadowToast.getTextOfLatestToast());
        started(ganjor);

        AppScreens.tap(ganjor, "حافظ");
        Activity poet = AppScreens.startNext(ganjor);
        // The reset makes the next assertion read the poet page's toast and not the earlier one.
        ShadowToast.reset();
        AppScreens.tap(poet, "ادامه"); // no poem read yet
        assertEquals("تاریخچه خالی است", ShadowToast.getTextOfLatestToast());
        // Opening a ghazal gives the poet page a poem to continue from.
        GanjorScreens.openFirstGhazal(poet);

        AppScreens.tap(poet, "ادامه");
        Intent verse = started(poet);
        assertEquals(VerseActivity.class.getName(), verse.getComponent().getClassName());
        // Continue opens the last poem read, id 2130, from the hafez.gdb database.
        assertEquals(2130, verse.getIntExtra("EXTRA_ID", 0));
        assertEquals("hafez.gdb", verse.getStringExtra("dbname"));
        // On the main screen, continue now opens the last poet opened, id 24.
        AppScreens.tap(ganjor, "ادامه");
        Intent again = started(ganjor);
        assertNotNull(again);
        assertEquals(24, again.getIntExtra("EXTRA_ID", 0));
    }
}
