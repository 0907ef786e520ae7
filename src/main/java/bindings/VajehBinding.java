/*
 * Holds six already-found views of one screen in final fields, set once by the constructor with no
 * null checks; getRoot returns the root coordinator layout.
 */
package bindings;

import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Views of layout activity_vajeh (the evbetra screen), found by EvbetraActivity. */
public final class VajehBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton closeButton;
    public final ImageView clearButton;
    public final TabLayout tabLayout;
    public final TextInputEditText searchInput;
    public final ViewPager2 viewPager;

    /**
     * The argument order matches the field order: close button, clear icon, tabs, search input,
     * pager.
     */
    public VajehBinding(CoordinatorLayout root, ExtendedFloatingActionButton closeButton, ImageView clearButton, TabLayout tabLayout, TextInputEditText searchInput, ViewPager2 viewPager) {
        this.root = root;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.tabLayout = tabLayout;
        this.searchInput = searchInput;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
