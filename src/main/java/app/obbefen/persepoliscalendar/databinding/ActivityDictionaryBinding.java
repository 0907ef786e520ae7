/*
 * Binds the dictionary list screen. inflate creates the layout unattached, adds it to the parent
 * only when asked, and passes the root to bind. bind finds five required views by ID and stores
 * them with the root. If any lookup returns null, construction is abandoned and a
 * NullPointerException names that ID, so a caller never gets a partly filled binding.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.obbefen.persepoliscalendar.R;

/** View binding of layout activity_dictionary (the dictionary screen). */
public final class ActivityDictionaryBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton actionButton;
    public final ImageView backButton;
    public final TabLayout tabLayout;
    public final TextInputEditText searchInput;
    public final ViewPager2 contentView;

    /**
     * Private, so instances come only from bind, after all five lookups have succeeded.
     */
    private ActivityDictionaryBinding(CoordinatorLayout root, ExtendedFloatingActionButton actionButton, ImageView backButton, TabLayout tabLayout, TextInputEditText searchInput, ViewPager2 contentView) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.searchInput = searchInput;
        this.contentView = contentView;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityDictionaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDictionaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDictionaryBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in the order button, icon_search, tabs, text_input, viewPager. The first
            // null leaves the block and skips the rest.
            id = R.id.button;
            ExtendedFloatingActionButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // The ImageView with ID icon_search is stored in the field backButton.
            id = R.id.icon_search;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            // text_input is stored as searchInput, and viewPager as contentView.
            id = R.id.text_input;
            TextInputEditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            return new ActivityDictionaryBinding((CoordinatorLayout) rootView, actionButton, backButton, tabLayout, searchInput, contentView);
        }
        // id still holds the ID whose lookup failed. getResourceName turns it into a readable
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
