/*
 * Binds the story detail screen. inflate creates the layout unattached, optionally adds it to the
 * parent, and hands the root to bind. bind looks up back_button, bookmark_button, story_title,
 * story_text and copy_fab in that order. It stops at the first one that is missing and throws with
 * its name, and builds the binding only when all five are present.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.obbefen.persepoliscalendar.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of layout R.layout.activity_dastan_detail (generated form). */
public final class ActivityDastanDetailBinding {
    public final CoordinatorLayout root;
    public final ImageView backButton;
    public final ImageView bookmarkButton;
    public final TextView title;
    public final TextView description;
    public final ExtendedFloatingActionButton fab;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ActivityDastanDetailBinding(CoordinatorLayout root, ImageView backButton, ImageView bookmarkButton, TextView title, TextView description, ExtendedFloatingActionButton fab) {
        this.root = root;
        this.backButton = backButton;
        this.bookmarkButton = bookmarkButton;
        this.title = title;
        this.description = description;
        this.fab = fab;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityDastanDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDastanDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps attaching under this method's
        // control. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dastan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDastanDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.bookmark_button;
            ImageView bookmarkButton = rootView.findViewById(id);
            if (bookmarkButton == null) {
                break missingId;
            }
            // story_title fills the field title and story_text fills description, so the field
            // names do not repeat the IDs.
            id = R.id.story_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.story_text;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            id = R.id.copy_fab;
            ExtendedFloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }
            // Casting to CoordinatorLayout assumes that is the root of activity_dastan_detail; any
            // other root throws ClassCastException.
            return new ActivityDastanDetailBinding((CoordinatorLayout) rootView, backButton, bookmarkButton, title, description, fab);
        }
        // Reached only through a break, with id still holding the ID that was not found, whose
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
