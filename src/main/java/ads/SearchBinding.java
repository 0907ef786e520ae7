/*
 * Inflates or wraps layout fragment_results and looks up four required child views once, so
 * callers reach them through fields. Every inflate overload ends in the three-argument one, which
 * inflates detached, adds the root to the parent only when asked, then calls bind. bind checks the
 * ids in a fixed order and fails on the first view it cannot find.
 */
package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.obbefen.persepoliscalendar.R;

/** View binding of layout fragment_results (a results page of the dictionary, qamoos, evbetra and daroo pagers). */
public final class SearchBinding {
    public final FrameLayout root;
    public final LinearLayout emptyLayout;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final MaterialButton button;

    private SearchBinding(FrameLayout root, LinearLayout emptyLayout, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, MaterialButton button) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With no parent the root gets no layout params generated from one.
     */
    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view here means bind always gets the layout
        // root; inflating with attach true would return the parent instead. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out of the labelled block while id still holds the failing id,
        // so one throw below serves all four checks.
        missingId: {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.progress_indicator;
            CircularProgressIndicator progressIndicator = rootView.findViewById(id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tips_button;
            MaterialButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            // The layout's root must be a FrameLayout, or this cast throws.
            return new SearchBinding((FrameLayout) rootView, emptyLayout, progressIndicator, recyclerView, button);
        }
        // getResourceName gives the full "package:id/name" form for the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
