/*
 * Holds the views of a recipe detail screen as public final fields, each assigned once by the
 * constructor, and getRoot returns the coordinator layout given as root. The class only stores
 * references: it neither looks views up nor checks them, so whatever the caller passes, including
 * null, is exactly what readers of the fields get.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Views of layout activity_ashpazi_detail (a recipe), found by AshpaziDetailActivity. */
public final class ActivityBinding {
    public final CoordinatorLayout root;
    public final ImageView imageView;
    public final ImageView bookmarkButton;
    public final ImageView backButton;
    public final ExtendedFloatingActionButton fab;
    public final TextView ingredientsText;
    public final TextView instructionsText;
    public final TextView servingsText;
    public final TextView prepTimeText;
    public final TextView cookTimeText;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView categoryText;

    /**
     * The argument order must match the intended views. Swapping two TextView arguments, such as
     * prepTimeText and cookTimeText, still compiles but puts text in the wrong view.
     */
    public ActivityBinding(CoordinatorLayout root, ImageView imageView, ImageView bookmarkButton, ImageView backButton, ExtendedFloatingActionButton fab, TextView ingredientsText, TextView instructionsText, TextView servingsText, TextView prepTimeText, TextView cookTimeText, TextView titleText, TextView nameText, TextView categoryText) {
        this.root = root;
        this.imageView = imageView;
        this.bookmarkButton = bookmarkButton;
        this.backButton = backButton;
        this.fab = fab;
        this.ingredientsText = ingredientsText;
        this.instructionsText = instructionsText;
        this.servingsText = servingsText;
        this.prepTimeText = prepTimeText;
        this.cookTimeText = cookTimeText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.categoryText = categoryText;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
