/*
 * Binds the lexicon entry screen. inflate creates the layout unattached, optionally adds it, and
 * passes the root to bind. bind looks up four views, detail_back, detail_bookmark, detail_text and
 * detail_title in that order, and throws naming the first missing one. Unlike the other detail
 * bindings, it has no share button.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.obbefen.persepoliscalendar.R;

/** View binding of layout activity_qamoos_detail (one lexicon entry). */
public final class ActivityQamoosDetailBinding {
    public final CoordinatorLayout root;
    public final ImageView backButton;
    public final ImageView bookmark;
    public final TextView content;
    public final TextView title;

    /**
     * Private, so the only instances are those bind builds after all four lookups succeed.
     */
    private ActivityQamoosDetailBinding(CoordinatorLayout root, ImageView backButton, ImageView bookmark, TextView content, TextView title) {
        this.root = root;
        this.backButton = backButton;
        this.bookmark = bookmark;
        this.content = content;
        this.title = title;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityQamoosDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQamoosDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_qamoos_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQamoosDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.detail_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.detail_bookmark;
            ImageView bookmark = rootView.findViewById(id);
            if (bookmark == null) {
                break missingId;
            }
            // detail_text goes to content and detail_title to title.
            id = R.id.detail_text;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.detail_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The cast assumes a CoordinatorLayout root; otherwise ClassCastException is thrown.
            return new ActivityQamoosDetailBinding((CoordinatorLayout) rootView, backButton, bookmark, content, title);
        }
        // id still holds the failed ID, and getResourceName makes it readable in the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
