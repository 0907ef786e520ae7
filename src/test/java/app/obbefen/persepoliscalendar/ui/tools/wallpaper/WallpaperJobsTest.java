/*
 * Runs the wallpaper tool end to end under Robolectric: the grid and featured strip, the
 * full-screen view and its download, setting the wallpaper, saving to the media store, favourites,
 * retry after a failed list load, the photo credit and a one-item featured list. Most tests go
 * through openWallpapers, which waits until the visible tab's grid has children, then openFirst,
 * which clicks the first thumbnail, builds WallActivity and waits for its full image. Two tests
 * point the 'persepolis.server' system property at another address and restore it in finally, so
 * later tests reach the local server again.
 */
package app.obbefen.persepoliscalendar.ui.tools.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.obbefen.persepoliscalendar.R;
import app.wallpapers.WallpaperItem;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import testutil.AppScreens;

/** The wallpaper tool's jobs, each started from MainActivity's tools tab. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {

    /**
     * The grid fills only after loading, hence the wait; the first shownGrid call's null check
     * guards the second call's child count.
     */
    private static WallpaperActivity openWallpapers() {
        Activity screen = AppScreens.openTool("والپیپر");
        assertTrue(screen instanceof WallpaperActivity);
        waitFor(() -> shownGrid(screen) != null && shownGrid(screen).getChildCount() > 0);
        return (WallpaperActivity) screen;
    }

    /**
     * Same bounded poll as the novel tests: the condition is checked first, and after 200 idle
     * rounds an AssertionError is thrown.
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

    /** The grid of the tab on screen. */
    private static RecyclerView shownGrid(Activity activity) {
        // Collects only shown views with the options id, so a hidden tab's grid with the same id
        // is skipped; the first in depth-first order wins, or null.
        List<View> grids = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), R.id.recycler_view_options, grids);
        return grids.isEmpty() ? null : (RecyclerView) grids.get(0);
    }

    private static void collect(View view, int id, List<View> out) {
        // A hidden view cuts off its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Reads names from the adapter's items list rather than the screen, so items not laid out yet
     * still count; it expects a HomeAdapter holding WallpaperItem entries.
     */
    private static List<String> slugs(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object item : (List<?>) ((app.wallpapers.HomeAdapter) list.getAdapter()).items) {
            out.add(((WallpaperItem) item).name);
        }
        return out;
    }

    /** Taps the first thumbnail of the list, starts the wallpaper screen and waits until the image is shown. */
    private static WallActivity openFirst(Activity from, RecyclerView list) {
        // The click listener may sit on an inner view, so clickable finds the first view that has
        // one.
        clickable(list.getChildAt(0)).performClick();
        WallActivity wall = AppScreens.startNext(from);
        waitFor(() -> wall.binding.fullImage.getVisibility() == View.VISIBLE);
        return wall;
    }

    /**
     * Returns the view if it has click listeners, else the first descendant that does in
     * depth-first order, or null.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void browseWallpapers() {
        WallpaperActivity screen = openWallpapers();
        assertEquals("والپیپر", String.valueOf(((android.widget.Toolbar) screen.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView grid = shownGrid(screen);
        // The grid holds all five wallpapers in this order.
        assertEquals(List.of("dome-101", "forest-102", "market-103", "cat-104", "glass-105"), slugs(grid));
        // 360 dp wide: three thumbnails a row
        int top = grid.getChildAt(0).getTop();
        assertEquals(top, grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > top);
        // the featured strip: the four featured wallpapers, in a shuffled order
        waitFor(() -> screen.binding.recylcerView.getVisibility() == View.VISIBLE);
        List<String> featured = slugs(screen.binding.recylcerView);
        assertEquals(4, featured.size());
        assertTrue(featured.containsAll(List.of("glass-105", "market-103", "dome-101", "forest-102")));
        AppScreens.tap(screen, "طبیعت");
        // Tapping the 'طبیعت' tab must leave only 'forest-102' in the grid now shown.
        waitFor(() -> slugs(shownGrid(screen)).equals(List.of("forest-102")));
    }

    @Test
    public void viewWallpaperFullScreen() {
        WallpaperActivity screen = openWallpapers();
        // The download is saved under files/wallpaper by slug; checking it is absent first shows
        // this open wrote it.
        File file = new File(screen.getFilesDir(), "wallpaper/dome-101.jpg");
        assertFalse(file.exists());
        clickable(shownGrid(screen).getChildAt(0)).performClick();
        WallActivity wall = AppScreens.startNext(screen);
        assertEquals("dome-101", wall.wallpaperLink);
        // first open: the download dialog, then the sharp image from the downloaded file
        Dialog download = ShadowDialog.getLatestDialog();
        // The download dialog's topic reads 'Download' while the file is fetched.
        assertEquals("Download", ((TextView) download.findViewById(R.id.dialog_download_topic_tv)).getText().toString());
        waitFor(() -> wall.binding.fullImage.getVisibility() == View.VISIBLE);
        assertTrue(file.exists());
        assertFalse(download.isShowing());
        assertEquals(View.GONE, wall.binding.progressBar.getVisibility());
        // a later open shows it at once from the disk
        WallActivity again = Robolectric.buildActivity(WallActivity.class, wall.getIntent()).setup().get();
        assertEquals(View.VISIBLE, again.binding.fullImage.getVisibility());
    }

    @Test
    @Config(shadows = WallpaperServiceShadow.class)
    public void setAsWallpaper() throws Exception {
        // SET is static state on the shadow, so it is cleared first to drop calls from earlier
        // tests.
        WallpaperServiceShadow.SET.clear();
        WallpaperActivity screen = openWallpapers();
        WallActivity wall = openFirst(screen, shownGrid(screen));
        wall.binding.applyButton.performClick();
        AppScreens.idle();
        // The home-screen option must set only FLAG_SYSTEM and leave FLAG_LOCK unset.
        AppScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "صفحه اصلی");
        waitFor(() -> "Wallpaper set!".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(WallpaperServiceShadow.SET.get(WallpaperManager.FLAG_SYSTEM));
        assertEquals(null, WallpaperServiceShadow.SET.get(WallpaperManager.FLAG_LOCK));
        // the other button: the system "Set as:" chooser for the stored image
        wall.binding.shareButton.performClick();
        Intent[] chooser = new Intent[1];
        // Keeps popping recorded intents until one is a chooser, since other intents may be
        // recorded before it.
        waitFor(() -> (chooser[0] = shadowOf(wall).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent attach = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertNotNull(attach.getData());
    }

    @Test
    public void saveToGallery() {
        WallpaperActivity screen = openWallpapers();
        WallActivity wall = openFirst(screen, shownGrid(screen));
        wall.binding.applyButton.performClick();
        AppScreens.idle();
        // the media store's file for the new image
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // The shadow resolver has no real file behind an inserted row; registering a stream for id
        // 1, the first insert, captures the bytes the app writes.
        shadowOf(wall.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), stored);
        AppScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ذخیره در گالری");
        waitFor(() -> "Saved to Photos".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor c = wall.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            assertNotNull(c);
            assertTrue(c.moveToFirst());
            // The gallery entry's display name ends with the slug and '.jpg'.
            assertEquals("IslamWall_dome-101.jpg", c.getString(0));
        }
        byte[] jpeg = stored.toByteArray();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the written bytes are an encoded JPEG.
        assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
    }

    @Test
    public void favouriteWallpapersAndListThem() {
        WallpaperActivity screen = openWallpapers();
        WallActivity wall = openFirst(screen, shownGrid(screen));
        wall.binding.btnFav.performClick();
        AppScreens.idle();
        // Favouriting writes a model 2004 row whose type is the wallpaper's id 101 and whose title
        // is its credit address.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(wall.getDatabasePath("calendar.db").getPath(), null, 0);
                Cursor c = db.rawQuery("SELECT type, title FROM bookmark WHERE model = 2004", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(101, c.getInt(0));
            assertEquals("https://unsplash.example/photos/dome", c.getString(1));
        }
        wall.finish();
        // The more button opens the favourites sheet; its list fills later, hence the wait for one
        // child.
        screen.binding.btnMore.performClick();
        AppScreens.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = findList(sheet.getWindow().getDecorView());
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(List.of("dome-101"), slugs(list));
        clickable(list.getChildAt(0)).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallActivity.class.getName(), intent.getComponent().getClassName());
        // The favourite reopens WallActivity with the slug in 'EXTRA_link'.
        assertEquals("dome-101", intent.getStringExtra("EXTRA_link"));
    }

    @Test
    public void secondHeartTapRemovesTheFavouriteAndSeenIsPostedOnce() {
        WallpaperActivity screen = openWallpapers();
        WallActivity wall = openFirst(screen, shownGrid(screen));
        // Opening a wallpaper sets a per-slug flag, 'persianwall_' plus the slug, in the default
        // preferences.
        assertTrue(wall.getSharedPreferences(wall.getPackageName() + "_preferences", 0)
                .getBoolean("persianwall_dome-101", false));
        // Two taps in a row add then remove the favourite, leaving no row and the border icon.
        wall.binding.btnFav.performClick();
        wall.binding.btnFav.performClick();
        AppScreens.idle();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(wall.getDatabasePath("calendar.db").getPath(), null, 0);
                Cursor c = db.rawQuery("SELECT * FROM bookmark WHERE model = 2004", null)) {
            assertEquals(0, c.getCount());
        }
        assertEquals(R.drawable.ic_bookmark_border, shadowOf(wall.binding.btnFav.getDrawable()).getCreatedFromResId());
        // the favourites sheet then shows its empty state
        wall.finish();
        screen.binding.btnMore.performClick();
        AppScreens.idle();
        // With no favourites the sheet's list itself is GONE.
        assertEquals(View.GONE, findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getVisibility());
    }

    @Test
    public void unreachableListOffersRetry() throws Exception {
        // Starts the usual local server and keeps its address to restore afterwards.
        String server = standin.LocalServer.start();
        int closedPort;
        // Binding port 0 picks a free port; closing it at once leaves an address nothing listens
        // on, so the list request fails.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("persepolis.server", "http://127.0.0.1:" + closedPort);
        WallpaperActivity screen;
        try {
            screen = (WallpaperActivity) AppScreens.openTool("والپیپر");
            waitFor(() -> AppScreens.find(screen.getWindow().getDecorView(), "تلاش دوباره") != null);
        } finally {
            System.setProperty("persepolis.server", server);
        }
        // offline: a message; online: the list loads
        ConnectivityManager cm = screen.getSystemService(ConnectivityManager.class);
        // With null capabilities the retry only shows the connection toast.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        AppScreens.tap(screen, "تلاش دوباره");
        assertEquals("لطفا ارتباط اینترنتی خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppScreens.tap(screen, "تلاش دوباره");
        // Back online with the property restored, the retry loads all five thumbnails.
        waitFor(() -> shownGrid(screen) != null && shownGrid(screen).getChildCount() == 5);
    }

    @Test
    public void photoCreditAndClose() {
        WallpaperActivity screen = openWallpapers();
        WallActivity wall = openFirst(screen, shownGrid(screen));
        wall.binding.saveButton.performClick();
        Dialog credit = ShadowDialog.getLatestDialog();
        // The credit text is found by a raw id; its text is Spanned and carries a URLSpan for the
        // credit address.
        TextView text = credit.findViewById(0x7f0a0339);
        assertEquals("Photo by Unsplash", text.getText().toString());
        android.text.style.URLSpan[] links = ((android.text.Spanned) text.getText())
                .getSpans(0, text.length(), android.text.style.URLSpan.class);
        assertEquals("https://unsplash.example/photos/dome", links[0].getURL());
        wall.binding.backButton.performClick();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void aSingleFeaturedWallpaperIsShown() throws Exception {
        // A one-item JSON list served by a throwaway HttpServer on a free loopback port.
        byte[] body = "[{\"id\": 101, \"copyright\": \"https://unsplash.example/photos/dome\", \"slugid\": \"dome-101\"}]"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        com.sun.net.httpserver.HttpServer one = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        // A context at '/' matches every path, so any request the app makes gets this same body.
        one.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        one.start();
        // Its address is the value the property is restored to in finally.
        String server = standin.LocalServer.start();
        app.obbefen.persepoliscalendar.MainActivity main = AppScreens.startMain();
        AppScreens.showTab(main, R.id.navigation_tools);
        // The property is switched after the main screen is up and before the tile tap, so the
        // wallpaper screen's requests reach the one-item server.
        System.setProperty("persepolis.server", "http://127.0.0.1:" + one.getAddress().getPort());
        try {
            AppScreens.tap(main, "والپیپر");
            WallpaperActivity screen = AppScreens.startNext(main);
            waitFor(() -> screen.binding.recylcerView.getVisibility() == View.VISIBLE);
            // With one featured item the strip is still shown and holds only 'dome-101'.
            assertEquals(List.of("dome-101"), slugs(screen.binding.recylcerView));
        } finally {
            System.setProperty("persepolis.server", server);
            one.stop(0);
        }
    }

    /**
     * Returns the first RecyclerView depth-first whether shown or not, unlike shownGrid, so the
     * empty-state check can read a GONE list.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
