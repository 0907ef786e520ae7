/*
 * Inflates layout fragment_bookmarks and looks up its three required child views, failing with a
 * NullPointerException that names the first missing id. The shorter inflate overloads pass a null
 * parent and false, and every path ends in bind, which checks the ids in a fixed order and casts
 * the root to LinearLayout. getRoot returns that root.
 */
package bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** View binding of layout fragment_bookmarks (a titled list dialog with an empty state). */
public final class BookmarksBinding {
    public final LinearLayout root;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private BookmarksBinding(LinearLayout root, LinearLayout emptyLayout, RecyclerView recyclerView, TextView titleView) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BookmarksBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root view gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    public static BookmarksBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static BookmarksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below and only on
        // request.
        View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BookmarksBinding bind(View rootView) {
        // Each step assigns id before a possible break, so the error path always names the view
        // that was missing.
        int id;
        // A failed lookup breaks out of this labeled block; only when all three views are found
        // does the return inside leave the method.
        missingId: {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new BookmarksBinding((LinearLayout) rootView, emptyLayout, recyclerView, titleView);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
