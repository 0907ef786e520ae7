/*
 * Gives typed access to the daroo screen's views without repeated lookups. inflate builds the
 * layout unattached and passes its root to bind. bind checks the five required views in a fixed
 * order and either returns a binding holding them all or throws naming the first absent ID. The
 * one-argument inflate is the no-parent, no-attach case.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.obbefen.persepoliscalendar.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout R.layout.activity_daroo (generated form). */
public final class ActivityDarooBinding {
    public final CoordinatorLayout root;
    public final ImageView iconView;
    public final TextInputEditText inputView;
    public final TabLayout tabView;
    public final ViewPager2 contentView;
    public final ExtendedFloatingActionButton actionView;

    /**
     * Private, so bind is the only way to get an instance, and every field is non-null once one
     * exists.
     */
    private ActivityDarooBinding(CoordinatorLayout root, ImageView iconView, TextInputEditText inputView, TabLayout tabView, ViewPager2 contentView, ExtendedFloatingActionButton actionView) {
        this.root = root;
        this.iconView = iconView;
        this.inputView = inputView;
        this.tabView = tabView;
        this.contentView = contentView;
        this.actionView = actionView;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityDarooBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDarooBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand. If attachToParent is true
        // and the parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_daroo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDarooBinding bind(View rootView) {
        // id keeps the last ID tried, so after a break it names exactly the view whose lookup came
        // back null.
        int id;
        missingId: {
            id = R.id.search_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.search_input;
            TextInputEditText inputView = rootView.findViewById(id);
            if (inputView == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabView = rootView.findViewById(id);
            if (tabView == null) {
                break missingId;
            }
            id = R.id.daroo_pager;
            ViewPager2 contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.bookmarks_fab;
            ExtendedFloatingActionButton actionView = rootView.findViewById(id);
            if (actionView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            return new ActivityDarooBinding((CoordinatorLayout) rootView, iconView, inputView, tabView, contentView, actionView);
        }
        // getResourceName gives the ID's full resource name instead of its number, so the
        // exception message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
