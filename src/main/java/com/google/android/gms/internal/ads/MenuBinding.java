/*
 * Inflates the menu screen layout and binds its one required view, the RecyclerView. When that
 * view is missing, it throws with the view's resource name. The root view serves as both the root
 * and the coordinator.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the menu screen (layout fragment_menu), generated form; not ads code. */
public final class MenuBinding {
    public final CoordinatorLayout root;
    /**
     * The same object as root; bind() passes the root view for both.
     */
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;

    public MenuBinding(CoordinatorLayout root, CoordinatorLayout coordinator, RecyclerView recyclerView) {
        this.root = root;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately from inflation, so bind() always gets the inflated root;
        // attachToParent true needs a non-null parent.
        View rootView = inflater.inflate(2131558530, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static MenuBinding bind(View rootView) {
        // Keeps the id last looked up so the throw below can name the missing view.
        int id = 0;
        missingId: {
            id = 2131362414;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            return new MenuBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
