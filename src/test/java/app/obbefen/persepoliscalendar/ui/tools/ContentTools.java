package app.obbefen.persepoliscalendar.ui.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import testutil.AppScreens;
import workers.UnzipTask;

/** Ground for the tests of the downloaded-content tools: a network, a served database unpacked, the dialog on top. */
public final class ContentTools {
  private ContentTools() {
  }

  /** The active network reaches the internet (Robolectric's has no capabilities). */
  public static void online() {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), caps);
  }

  /** Puts the database the local server serves as NAME.zip where a finished download leaves it. */
  public static void install(String name) throws Exception {
    File databases = RuntimeEnvironment.getApplication().getDatabasePath(name + ".db").getParentFile();
    databases.mkdirs();
    UnzipTask.unzip(new File("stubs/server/dl.calendar-files.example/file/persepolis/database/" + name + ".zip"),
        databases.getPath() + "/");
  }

  public static Dialog dialog() {
    return ShadowDialog.getLatestDialog();
  }

  public static View dialogView() {
    return dialog().getWindow().getDecorView();
  }

  public static List<String> dialogTexts() {
    return AppScreens.texts(dialogView());
  }

  public static <T extends View> T find(View root, Class<T> type) {
    if (type.isInstance(root)) {
      return type.cast(root);
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = find(((ViewGroup) root).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
