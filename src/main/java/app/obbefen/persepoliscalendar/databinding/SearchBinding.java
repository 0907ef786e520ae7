/*
 * Binds the fragment_search layout. The inflate overloads build the view tree, and bind collects
 * four required children by id, then passes them with the root to a private constructor. Because
 * only bind can construct a binding, every binding's fields are non-null. A missing child ends in
 * a NullPointerException naming its id.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import app.obbefen.persepoliscalendar.R;

/** View binding of layout fragment_search (a search box over a result list). */
public final class SearchBinding {
    public final CoordinatorLayout root;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final ImageView searchButton;
    public final TextInputEditText searchInput;

    private SearchBinding(CoordinatorLayout root, LinearLayout emptyLayout, RecyclerView recyclerView, ImageView searchButton, TextInputEditText searchInput) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no layout parameters from a
     * container.
     */
    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to build the root's layout parameters; the caller must attach the view
     * itself.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBinding bind(View rootView) {
        // Left unassigned here because the block's first statement sets it, which satisfies
        // definite assignment before the error path reads it.
        int id;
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
            id = R.id.search_button;
            ImageView searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.search_input;
            TextInputEditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            // Casts rootView to CoordinatorLayout, so the layout's top view must be one.
            return new SearchBinding((CoordinatorLayout) rootView, emptyLayout, recyclerView, searchButton, searchInput);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
