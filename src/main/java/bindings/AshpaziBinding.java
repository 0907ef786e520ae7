/*
 * Holds four already-found views of one screen in final fields, set once by the constructor with
 * no null checks; getRoot returns the root coordinator layout.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_sokhan (the sokhan screen), found by SokhanActivity. */
public final class AshpaziBinding {
    public final CoordinatorLayout root;
    public final MaterialButton closeButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The argument order matches the field order.
     */
    public AshpaziBinding(CoordinatorLayout root, MaterialButton closeButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
