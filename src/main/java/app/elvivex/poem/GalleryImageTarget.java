/*
 * Glide target that shows a loaded bitmap in GalleryActivity. When the image arrives, it hides the
 * activity's progress bar, makes the image view visible and hands the bitmap to that view as a
 * SubsamplingScaleImageView source. The activity's binding is read afresh on each step, so it must
 * be set before the load completes.
 */
package app.elvivex.poem;

import holders.BookmarksBinding;
import com.bumptech.glide.request.target.CustomTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.GalleryActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryImageTarget extends CustomTarget {
    public final GalleryActivity activity;

    public GalleryImageTarget(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        // Glide passes the resource untyped, so the cast assumes the request was made for a
        // Bitmap; another type throws ClassCastException outside the try.
        Bitmap bitmap = (Bitmap) obj;
        try {
            BookmarksBinding bookmarksBinding = this.activity.binding;
            BookmarksBinding bookmarksBinding2 = null;
            // throwUninitializedPropertyAccessException throws a runtime exception, so an unset
            // binding ends in the catch below and the views stay as they were.
            if (bookmarksBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                bookmarksBinding = null;
            }
            bookmarksBinding.progressBar.setVisibility(8);
            BookmarksBinding bookmarksBinding3 = this.activity.binding;
            if (bookmarksBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                bookmarksBinding3 = null;
            }
            bookmarksBinding3.imageView.setVisibility(0);
            BookmarksBinding bookmarksBinding4 = this.activity.binding;
            if (bookmarksBinding4 != null) {
                bookmarksBinding2 = bookmarksBinding4;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ((SubsamplingScaleImageView) bookmarksBinding2.imageView).setImage(ImageSource.bitmap(bitmap));
        } catch (Exception e) {
            // Failures are only printed. If a later step fails, the progress bar may already be
            // hidden while no image was set.
            e.printStackTrace();
        }
    }
}
