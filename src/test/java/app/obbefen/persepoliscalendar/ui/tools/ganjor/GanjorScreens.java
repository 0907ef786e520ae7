package app.obbefen.persepoliscalendar.ui.tools.ganjor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import androidx.media3.common.Player;
import app.obbefen.persepoliscalendar.service.PlaybackService;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipInputStream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import testutil.AppScreens;

/** Steps the poetry tool's tests share: a poet database in place, the device online, the sheet on top. */
public final class GanjorScreens {
    private GanjorScreens() {
    }

    /** Puts the local server's database of a poet where a finished download leaves it. */
    public static void install(String author) throws IOException {
        File out = RuntimeEnvironment.getApplication().getDatabasePath(author + ".gdb");
        out.getParentFile().mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(
                "stubs/server/dl.cdn.example/file/shahname/poem/db/" + author + ".zip"));
             FileOutputStream os = new FileOutputStream(out)) {
            in.getNextEntry();
            in.transferTo(os);
        }
    }

    /** The device reports an internet connection (Robolectric's default network has none). */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Android binds the app's PlaybackService when a player sheet asks for it; returns its player. */
    public static Player playbackService() {
        Context app = RuntimeEnvironment.getApplication();
        PlaybackService service = Robolectric.setupService(PlaybackService.class);
        shadowOf((Application) app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlaybackService.class), service.onBind(null));
        return service.onGetSession(null).getPlayer();
    }

    /** The window of the dialog or sheet shown last. */
    public static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent a chooser wraps. */
    public static Intent chosen(Activity activity) {
        return started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The first shown view with this id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /** Program start -> tools -> poetry tile -> Hafez (database present) -> his page. */
    public static Activity openHafez() throws IOException {
        install("hafez");
        Activity ganjor = AppScreens.openTool("شعر");
        AppScreens.tap(ganjor, "حافظ");
        return AppScreens.startNext(ganjor);
    }

    /** From the poet's works: the ghazals -> the first ghazal. */
    public static Activity openFirstGhazal(Activity poet) {
        AppScreens.tap(poet, "غزلیات");
        AppScreens.tap(sheet(), "غزل شماره ۱");
        return AppScreens.startNext(poet);
    }
}
