/*
 * Plain holder for four views of the rates screen. It has no inflate or lookup of its own, so
 * whoever constructs it must pass views already found.
 */
package app.obbefen.persepoliscalendar.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_nerkh (the evnevan rates screen), found by EvnevanActivity. */
public final class ActivityNerkhBinding {
    public final CoordinatorLayout root;
    public final MaterialButton button;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Public and unchecked: a null argument is stored as is and fails only when used.
     */
    public ActivityNerkhBinding(CoordinatorLayout root, MaterialButton button, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.button = button;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
