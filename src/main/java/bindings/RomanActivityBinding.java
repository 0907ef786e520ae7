/*
 * Holds five already-found views of one screen in final fields, set once by the constructor, which
 * checks none for null; getRoot returns the root coordinator layout.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_roman (the novel browser), found by RomanActivity. */
public final class RomanActivityBinding {
    public final CoordinatorLayout root;
    public final MaterialButton button;
    public final ExtendedFloatingActionButton fab;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The argument order matches the field order.
     */
    public RomanActivityBinding(CoordinatorLayout root, MaterialButton button, ExtendedFloatingActionButton fab, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.button = button;
        this.fab = fab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
