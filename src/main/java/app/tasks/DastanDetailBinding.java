/*
 * Wraps the views of the activity_drug_detail layout so a screen can reach them through typed
 * fields instead of repeated lookups. inflate builds the layout and hands its root to bind. bind
 * looks up five child views by id and fails as a whole if any one is absent. The root itself must
 * be a CoordinatorLayout, because bind casts it.
 */
package app.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.obbefen.persepoliscalendar.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of layout R.layout.activity_drug_detail (generated form). */
public final class DastanDetailBinding {
    public final CoordinatorLayout root;
    public final ImageView iconView;
    public final ImageView actionView;
    public final TextView titleView;
    public final TextView contentView;
    public final ExtendedFloatingActionButton actionButton;

    private DastanDetailBinding(CoordinatorLayout root, ImageView iconView, ImageView actionView, TextView titleView, TextView contentView, ExtendedFloatingActionButton actionButton) {
        this.root = root;
        this.iconView = iconView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.actionButton = actionButton;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static DastanDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    public static DastanDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added by hand, so the result is always the
        // layout's own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_drug_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DastanDetailBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to one shared error path. id
        // always holds the last id tried, so the message names the first missing view.
        missingId: {
            id = R.id.close_button;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.bookmark_icon;
            ImageView actionView = rootView.findViewById(id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.detail_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.detail_body;
            TextView contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.copy_fab;
            ExtendedFloatingActionButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // Reached only when all five lookups found a view; a root that is not a
            // CoordinatorLayout fails here with a ClassCastException.
            return new DastanDetailBinding((CoordinatorLayout) rootView, iconView, actionView, titleView, contentView, actionButton);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
