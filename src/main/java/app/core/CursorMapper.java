/*
 * Keeps the poet search screen's views together so they can be passed around as one value; it does
 * no lookup, each view is supplied by the caller already found. kind is stored as given and
 * nothing here reads it.
 */
package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Views of layout activity_search_poet (search in a poet's works), found by SearchActivityPoet. */
public final class CursorMapper {
    public final CoordinatorLayout root;
    public final TabLayout tabLayout;
    public final TextInputEditText searchText;
    public final ViewPager2 viewPager;
    public final int kind;

    public CursorMapper(CoordinatorLayout root, TabLayout tabLayout, TextInputEditText searchText, ViewPager2 viewPager, int kind) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.searchText = searchText;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    /**
     * Returns the screen's top-level view, the one to set as the activity's content.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
