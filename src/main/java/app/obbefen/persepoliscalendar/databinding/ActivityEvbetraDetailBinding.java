/*
 * Binds the evbetra detail screen. inflate creates the layout unattached, optionally adds it, and
 * passes the root to bind, which looks up five views and throws on the first one absent. It uses
 * the same detail_* ID names as other detail layouts. R.id constants are shared by name across the
 * app, so these lookups work in any layout that declares those IDs.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.obbefen.persepoliscalendar.R;

/** View binding of layout activity_evbetra_detail (one evbetra entry). */
public final class ActivityEvbetraDetailBinding {
    public final CoordinatorLayout root;
    public final ImageView actionIcon;
    public final ImageView imageIcon;
    public final ExtendedFloatingActionButton fab;
    public final TextView contentText;
    public final TextView titleText;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private ActivityEvbetraDetailBinding(CoordinatorLayout root, ImageView actionIcon, ImageView imageIcon, ExtendedFloatingActionButton fab, TextView contentText, TextView titleText) {
        this.root = root;
        this.actionIcon = actionIcon;
        this.imageIcon = imageIcon;
        this.fab = fab;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityEvbetraDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEvbetraDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_evbetra_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEvbetraDetailBinding bind(View rootView) {
        int id;
        missingId: {
            // Checks run back, bookmark, share, text, title. detail_back is stored as actionIcon,
            // and detail_bookmark as imageIcon.
            id = R.id.detail_back;
            ImageView actionIcon = rootView.findViewById(id);
            if (actionIcon == null) {
                break missingId;
            }
            id = R.id.detail_bookmark;
            ImageView imageIcon = rootView.findViewById(id);
            if (imageIcon == null) {
                break missingId;
            }
            id = R.id.detail_share;
            ExtendedFloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }
            // detail_text fills contentText and detail_title fills titleText.
            id = R.id.detail_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.detail_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a CoordinatorLayout, or ClassCastException
            // is thrown.
            return new ActivityEvbetraDetailBinding((CoordinatorLayout) rootView, actionIcon, imageIcon, fab, contentText, titleText);
        }
        // Reached only by a break. id is the ID whose lookup returned null, and its resource name
        // goes into the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
