/*
 * Wraps layout activity_wall: inflate builds the layout detached, adds it to the parent only when
 * asked, and passes it to bind, which finds nine required child views by id and returns them in
 * one object. The root must be a FrameLayout. The lookups run in a fixed order and stop at the
 * first missing view, whose resource name goes into the thrown exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.obbefen.persepoliscalendar.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;

/** Views of layout activity_wall (one wallpaper, full screen). */
public final class WallBinding {
    public final FrameLayout root;
    public final ImageView previewImage;
    public final ProgressBar progressBar;
    /**
     * Zoomable full-size view from the subsampling-scale-image-view library, separate from the
     * plain previewImage.
     */
    public final SubsamplingScaleImageView fullImage;
    public final LinearLayout infoLayout;
    public final MaterialButton applyButton;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView saveButton;
    public final ImageView btnFav;

    private WallBinding(FrameLayout root, ImageView previewImage, ProgressBar progressBar, SubsamplingScaleImageView fullImage,
                        LinearLayout infoLayout, MaterialButton applyButton, ImageView backButton, ImageView shareButton,
                        ImageView saveButton, ImageView btnFav) {
        this.root = root;
        this.previewImage = previewImage;
        this.progressBar = progressBar;
        this.fullImage = fullImage;
        this.infoLayout = infoLayout;
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.btnFav = btnFav;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With a null parent and false, the parent.addView branch is never reached.
     */
    public static WallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here so inflate returns the layout root; passing true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each level sets id before its lookup, so when a lookup returns null the nesting unwinds to
     * the throw with id naming that view.
     */
    public static WallBinding bind(View rootView) {
        int id = R.id.preview_image;
        ImageView previewImage = rootView.findViewById(id);
        if (previewImage != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.full_image;
                SubsamplingScaleImageView fullImage = rootView.findViewById(id);
                if (fullImage != null) {
                    id = R.id.info_layout;
                    LinearLayout infoLayout = rootView.findViewById(id);
                    if (infoLayout != null) {
                        id = R.id.apply_button;
                        MaterialButton applyButton = rootView.findViewById(id);
                        if (applyButton != null) {
                            id = R.id.back_button;
                            ImageView backButton = rootView.findViewById(id);
                            if (backButton != null) {
                                id = R.id.share_button;
                                ImageView shareButton = rootView.findViewById(id);
                                if (shareButton != null) {
                                    id = R.id.save_button;
                                    ImageView saveButton = rootView.findViewById(id);
                                    if (saveButton != null) {
                                        id = R.id.btn_fav;
                                        ImageView btnFav = rootView.findViewById(id);
                                        if (btnFav != null) {
                                            // Reached only when all nine views were found; the
                                            // root must be a FrameLayout or this cast throws.
                                            return new WallBinding((FrameLayout) rootView, previewImage, progressBar, fullImage,
                                                    infoLayout, applyButton, backButton, shareButton, saveButton, btnFav);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without btn_fav ends here with "Missing required view with ID: "
        // followed by the full "package:id/btn_fav" name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
