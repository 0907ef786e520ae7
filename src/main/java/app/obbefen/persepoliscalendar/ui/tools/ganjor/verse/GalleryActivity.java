/*
 * Shows a single image loaded from a link passed in the intent. onCreate checks the required views
 * in order, as the other screens do, and sets the title from "EXTRA_Name". It shows the progress
 * bar, hides the image view and gives the button a listener that carries "EXTRA_linkPage". It then
 * starts a Glide bitmap load of "EXTRA_Link" into a GalleryImageTarget built on this activity.
 * onCreate itself only sets the loading state before the request starts.
 */
package app.obbefen.persepoliscalendar.ui.tools.ganjor.verse;

import app.calendar.picker.MultiClickListener;

import holders.BookmarksBinding;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import app.elvivex.poem.GalleryImageTarget;

/**
 * Activity that shows a gallery image with a button for its page.
 */
public final class GalleryActivity extends AppCompatActivity {

    /**
     * Holds the verified views; assigned once in onCreate before any extras are read or any
     * listener is attached.
     */
    public BookmarksBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558440, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131362394;
        // As each lookup runs, missingId names the view being checked, so a null result reports
        // that id in the final exception.
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) ViewFinder.findChildViewById(view, 2131362394);
        if (imageView != null) {
            missingId = 2131362403;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131362403);
            if (progressBar != null) {
                missingId = 2131362598;
                // The toolbar must exist but is not stored in the binding.
                if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                    missingId = 2131362676;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131362676);
                    if (titleView != null) {
                        missingId = 2131362706;
                        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131362706);
                        if (button != null) {
                            // The root must be a CoordinatorLayout for this cast to succeed.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            binding = new BookmarksBinding(root, imageView, progressBar, titleView, button);
                            setContentView(root);

                            // getStringExtra returns null for an absent key, so any of these three
                            // values may be null.
                            final String strGalleryName = getIntent().getStringExtra("EXTRA_Name");
                            final String strGalleryLink = getIntent().getStringExtra("EXTRA_Link");
                            final String strLinkPage = getIntent().getStringExtra("EXTRA_linkPage");

                            ((TextView) binding.titleView).setText(strGalleryName);
                            ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                            ((SubsamplingScaleImageView) binding.imageView).setVisibility(View.GONE);
                            ((MaterialButton) binding.button).setOnClickListener(new MultiClickListener(this,15, strLinkPage));

                            // Load the image as a bitmap with Glide
                            Glide.with(this)
                                    .asBitmap()
                                    .load(strGalleryLink)
                                    .into(new GalleryImageTarget(this));
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only if some required view was not found; getResourceName turns the numeric id
        // into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final int DEFAULT_INDEX = 0;
}
