/*
 * Runs one of two jobs chosen by the mode given at construction, casting its untyped arguments to
 * the types that mode needs. Mode 0 writes the bitmap as a JPEG named from the activity's
 * wallpaperLink. On API 29 and up it goes through MediaStore into Pictures/IslamWall, and below
 * that into the public Downloads folder. It then stores the resulting Uri in a shared ObjectRef
 * and posts either a dialog cancel or a DispatchTask to the handler. Any other mode runs the
 * PlaybackTask passed in the uri slot.
 */
package app.tasks2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;

import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;

import bookmarks.BookmarksBinding;
import androidx.appcompat.app.AlertDialog;
import playback.PlaybackTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import data.CursorUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WallpaperSaveTask implements Runnable {
    public final int mode;
    /**
     * Each field's real type depends on the mode: in mode 0 they hold AlertDialog, Handler,
     * Bitmap, WallActivity and an ObjectRef holding the Uri, and in the other mode activity holds
     * a BookmarksBinding and uri holds a PlaybackTask.
     */
    public final Object dialog;
    public final Object handler;
    public final Object bitmap;
    public final Object activity;
    public final Object uri;

    /**
     * Arguments are assigned in a different order from the fields: obj goes to activity, obj2 to
     * uri, obj3 to handler, obj4 to bitmap and obj5 to dialog.
     */
    public WallpaperSaveTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.activity = obj;
        this.uri = obj2;
        this.handler = obj3;
        this.bitmap = obj4;
        this.dialog = obj5;
    }

    @Override
    public final void run() {
        Object obj = this.dialog;
        Object obj2 = this.bitmap;
        Object obj3 = this.handler;
        Object obj4 = this.uri;
        Object obj5 = this.activity;
        switch (this.mode) {
            case 0:
                int i = WallActivity.DEFAULT_POSITION;
                WallActivity wallActivity = (WallActivity) obj5;
                Intrinsics.checkNotNullParameter(wallActivity, "this$0");
                // run returns nothing, so the saved location goes out through this shared holder.
                ObjectRef uriHolder = (ObjectRef) obj4;
                Intrinsics.checkNotNullParameter(uriHolder, "$uri");
                Handler handler2 = (Handler) obj3;
                Intrinsics.checkNotNullParameter(handler2, "$handler");
                Bitmap bitmap2 = (Bitmap) obj2;
                Intrinsics.checkNotNullParameter(bitmap2, "$bitmap");
                AlertDialog alertDialog = (AlertDialog) obj;
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                try {
                    // For example, a wallpaperLink of abc gives IslamWall_abc.jpg, so saving the
                    // same link again reuses that name.
                    String str = "IslamWall_" + wallActivity.wallpaperLink + ".jpg";
                    // Android 10+ saves through MediaStore, older versions write into Downloads
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentResolver contentResolver = wallActivity.getContentResolver();
                        // With a null resolver nothing is written and the holder stays as it was,
                        // yet the DispatchTask is still posted.
                        if (contentResolver != null) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", str);
                            contentValues.put("mime_type", "image/jpeg");
                            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "IslamWall");
                            // insert returns null if the row can't be created; then no stream is
                            // opened and null is stored in the holder.
                            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            OutputStream openOutputStream = insert != null ? contentResolver.openOutputStream(insert) : null;
                            if (openOutputStream != null) {
                                try {
                                    // Quality 100 is the highest JPEG setting.
                                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                                } catch (Throwable th) {
                                    // closeFinally closes the stream and keeps the first throwable
                                    // as the one thrown, as try-with-resources does.
                                    kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                                    throw th;
                                }
                                kotlin.io.CloseableKt.closeFinally(openOutputStream, null);
                            }
                            uriHolder.element = insert;
                        }
                    } else {
                        // Without write access, the FileOutputStream constructor throws
                        // FileNotFoundException, an IOException, so the handler below cancels the
                        // dialog.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), str);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                        // This stores a file Uri, while the MediaStore branch stores a content
                        // Uri.
                        uriHolder.element = Uri.fromFile(file);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed save closes the dialog without the "Saved to Photos" step.
                    handler2.post(alertDialog::cancel);
                    return;
                }
                // This is posted after a save without IOException. uriHolder.value may still be
                // null, or unchanged, when nothing was saved.
                handler2.post(new DispatchTask(alertDialog, 0, wallActivity));
                return;
            default:
                BookmarksBinding bookmarksBinding = (BookmarksBinding) obj5;
                // getClass here only serves as a null check, throwing NullPointerException if the
                // binding is null.
                bookmarksBinding.getClass();
                // No caller builds this kind; it only runs the given task.
                ((PlaybackTask) obj4).run();
                return;
        }
    }
}
