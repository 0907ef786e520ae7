/*
 * Inflates or wraps the fragment_category_list layout, whose root view is itself the RecyclerView,
 * so root and recyclerView hold the same object. Every inflate overload ends in the three-argument
 * one, which inflates unattached and then calls bind.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

/** View binding of layout fragment_category_list (a bare list). */
public final class CategoryBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    private CategoryBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRoot() {
        return root;
    }

    public static CategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the returned view the layout's root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView fails here with a ClassCastException.
        return new CategoryBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
