/*
 * Holds five already-found views of one screen in final fields, set once by the constructor. Go by
 * the declared types rather than the names: ganjorBookmarkSearchAppBarLayout holds a
 * MaterialButton and layoutSearchBar holds a ViewPager2.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_ganjor (the poet browser), found by GanjorActivity. */
public final class DastanBinding {
    public final CoordinatorLayout root;
    public final MaterialButton ganjorBookmarkSearchAppBarLayout;
    public final ExtendedFloatingActionButton ganjorClearSearch;
    public final TabLayout stableTabLayout;
    public final ViewPager2 layoutSearchBar;

    /**
     * The arguments are stored in the order given, with no null checks.
     */
    public DastanBinding(CoordinatorLayout root, MaterialButton ganjorBookmarkSearchAppBarLayout, ExtendedFloatingActionButton ganjorClearSearch,
                         TabLayout stableTabLayout, ViewPager2 layoutSearchBar) {
        this.root = root;
        this.ganjorBookmarkSearchAppBarLayout = ganjorBookmarkSearchAppBarLayout;
        this.ganjorClearSearch = ganjorClearSearch;
        this.stableTabLayout = stableTabLayout;
        this.layoutSearchBar = layoutSearchBar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
