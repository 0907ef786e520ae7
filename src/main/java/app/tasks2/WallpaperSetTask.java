/*
 * Saves a bitmap to the device's shared image store. Only when the write succeeds does it post
 * DispatchTask2 kind 0 to the handler's thread, with the dialog, the new item's uri and the
 * activity. A failure to create the item, open it or compress into it instead ends with the dialog
 * dismissed on that thread.
 */
package app.tasks2;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;

import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stores the bitmap as a JPEG in the shared pictures and posts the "Set as:" chooser for that image (DispatchTask2
 * kind 0) to the main thread.
 */
public final class WallpaperSetTask implements Runnable {
    public final WallActivity activity;
    public final Handler handler;
    public final Bitmap bitmap;
    public final Dialog dialog;
    public final int mode;

    public WallpaperSetTask(WallActivity activity, Handler handler, Bitmap bitmap, Dialog dialog, int mode) {
        this.activity = activity;
        this.handler = handler;
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void run() {
        // A Kotlin ObjectRef box holds the uri, so the same reference handed to DispatchTask2
        // carries whatever insert returned.
        Ref.ObjectRef<Uri> uri = new Ref.ObjectRef<>();
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        // The name embeds the activity's wallpaperLink; for example, a link "abc" gives
        // IslamWall_abc.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IslamWall_" + activity.wallpaperLink + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from API 29; on older versions the store picks the location
        // itself.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/IslamWall");
        }
        boolean saved = false;
        try {
            // insert can return null, which skips the write and leaves saved false.
            uri.element = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri.element != null) {
                // try-with-resources closes the stream after compress, so the JPEG is fully
                // written before the result is posted.
                try (OutputStream out = resolver.openOutputStream(uri.element)) {
                    // Quality 100 is the highest JPEG setting; compress returns false when it
                    // could not write the image.
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        if (saved) {
            handler.post(new DispatchTask2(dialog, uri, activity, 0));
        } else {
            // Also reached when insert returned null or an exception was caught.
            handler.post(dialog::dismiss);
        }
    }
}
