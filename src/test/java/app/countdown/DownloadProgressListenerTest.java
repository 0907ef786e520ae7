package app.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.internal.ads.tn;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import download.DownloadConfig;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import storage.DownloadStore;

/**
 * A content database's first download (S1, steps 4-5): the recipes archive comes from the app's
 * server (the local server here), the download dialog's listener unpacks it into databases/ and
 * closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadProgressListenerTest {

  @Test
  public void downloadedArchiveIsUnpackedAndTheDialogCloses() throws Exception {
    standin.LocalServer.start();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    File databases = activity.getDatabasePath("ashpazi.db").getParentFile();
    databases.mkdirs();
    File zip = new File(databases, "ashpazi.zip");
    File db = new File(databases, "ashpazi.db");

    AlertDialog dialog = new AlertDialog.Builder(activity).create();
    dialog.show();
    MaterialButton retry = new MaterialButton(activity);
    TextView status = new TextView(activity);
    LinearProgressIndicator bar = new LinearProgressIndicator(activity);
    TextView size = new TextView(activity);
    TextView speed = new TextView(activity);
    DownloadProgressListener listener = new DownloadProgressListener(retry, status, bar, size, speed, status, bar, size, speed,
        retry, status, bar, size, speed, zip, status, activity, dialog, databases.getPath() + "/", db);

    DownloadConfig config = new DownloadConfig();
    tn downloader = new tn(new DownloadStore(), config);
    downloader.v(downloader.w("https://dl.calendar-files.example/file/persepolis/database/ashpazi.zip",
        databases.getPath() + "/", "ashpazi.zip").build(), listener);
    for (int i = 0; i < 100 && (dialog.isShowing() || !db.exists()); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertTrue(db.length() > 0);
    assertFalse(zip.exists());
    assertFalse(dialog.isShowing());
    assertEquals("Unzipping...", status.getText().toString());
    assertEquals(View.GONE, retry.getVisibility());
  }
}
