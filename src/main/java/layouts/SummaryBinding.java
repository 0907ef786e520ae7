/*
 * Stores eight views of the poem screen as final fields set once by the constructor. Nothing here
 * looks views up, and getRoot returns the top-level CoordinatorLayout.
 */
package layouts;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_verse (one poem), found by VerseActivity. */
public final class SummaryBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton fab;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView countView;
    public final ViewPager2 pager;

    /**
     * The two MaterialButtons and the two TextViews sit side by side in this list; swapping either
     * pair still compiles and silently binds the wrong views.
     */
    public SummaryBinding(CoordinatorLayout root, ExtendedFloatingActionButton fab, MaterialButton firstButton, MaterialButton secondButton,
                          TabLayout tabLayout, TextView titleView, TextView countView, ViewPager2 pager) {
        this.root = root;
        this.fab = fab;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.countView = countView;
        this.pager = pager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
