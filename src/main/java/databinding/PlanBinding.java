package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the weekly plan layouts (activity_plan for PlanActivity, fragment_task for TaskFragment,
 * same views): the add button, the weekday tabs and their pager. The root is also kept as content,
 * the view the opening animation runs on.
 */
public final class PlanBinding {
    public final CoordinatorLayout root;
    public final MaterialButton button;
    public final CoordinatorLayout content;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    public PlanBinding(CoordinatorLayout root, MaterialButton button, CoordinatorLayout content, TabLayout tabs, ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.content = content;
        this.tabs = tabs;
        this.pager = pager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
