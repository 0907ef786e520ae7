package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the tabbed tool screens (recipes, date converter, date distance): a button in the app
 * bar, the tabs and their pager. The activities look the views up and build this holder.
 */
public final class AshpaziBinding {
    public final CoordinatorLayout root;
    public final MaterialButton button;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    public AshpaziBinding(CoordinatorLayout root, MaterialButton button, TabLayout tabs, ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.tabs = tabs;
        this.pager = pager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
