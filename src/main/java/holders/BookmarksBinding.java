/*
 * Groups the single-photo screen's views: the zoomable image, a progress bar, a caption, a button
 * and the coordinator root that getRoot returns. The fields are final and set only by the
 * constructor.
 */
package holders;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;

/** Views of layout activity_gallery (one photo, zoomable), found by GalleryActivity. */
public final class BookmarksBinding {
    public final CoordinatorLayout root;
    public final SubsamplingScaleImageView imageView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final MaterialButton button;

    /**
     * Swapping titleView and button fails to compile, since a plain TextView is not a
     * MaterialButton.
     */
    public BookmarksBinding(CoordinatorLayout root, SubsamplingScaleImageView imageView, ProgressBar progressBar, TextView titleView,
                            MaterialButton button) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.button = button;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
