/*
 * Binds the screen that shows one dictionary word. inflate creates the layout unattached,
 * optionally adds it, and passes the root to bind. bind checks detail_back, detail_bookmark,
 * detail_share, detail_text and detail_title in that order. It throws naming the first missing ID,
 * or returns a binding with all five views and the root.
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

/** View binding of layout activity_dictionary_detail (one word and its meaning). */
public final class ActivityDictionaryDetailBinding {
    public final CoordinatorLayout root;
    public final ImageView backButton;
    public final ImageView actionButton;
    public final ExtendedFloatingActionButton shareButton;
    public final TextView meaningText;
    public final TextView contentView;

    /**
     * Private, so bind is the only caller, and it calls only after every lookup is non-null.
     */
    private ActivityDictionaryDetailBinding(CoordinatorLayout root, ImageView backButton, ImageView actionButton, ExtendedFloatingActionButton shareButton, TextView meaningText, TextView contentView) {
        this.root = root;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.shareButton = shareButton;
        this.meaningText = meaningText;
        this.contentView = contentView;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityDictionaryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDictionaryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation by addView, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_dictionary_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDictionaryDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.detail_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            // detail_bookmark is an ImageView stored as actionButton, while the extended FAB
            // detail_share becomes shareButton.
            id = R.id.detail_bookmark;
            ImageView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.detail_share;
            ExtendedFloatingActionButton shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }
            // detail_text lands in meaningText and detail_title in contentView, so the title view
            // is the field named contentView.
            id = R.id.detail_text;
            TextView meaningText = rootView.findViewById(id);
            if (meaningText == null) {
                break missingId;
            }
            id = R.id.detail_title;
            TextView contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            // The cast requires a CoordinatorLayout root; any other root type throws
            // ClassCastException.
            return new ActivityDictionaryDetailBinding((CoordinatorLayout) rootView, backButton, actionButton, shareButton, meaningText, contentView);
        }
        // The message carries the resource name of the ID that was last tried, which is the one
        // not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
