/*
 * Holds the views of a poem detail screen as public final fields, each assigned once by the
 * constructor. getRoot returns the coordinator layout passed in as root.
 */
package summary;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_mirolia_detail (one ghazal), found by MiroliaDetailActivity. */
public final class SummaryBinding {
    public final CoordinatorLayout root;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ExtendedFloatingActionButton bookmarkButton;
    public final ExtendedFloatingActionButton actionButton;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    /**
     * Stores each argument unchanged in the field of the same name. Nothing is checked, so a null
     * passed here stays null in that field for every reader.
     */
    public SummaryBinding(CoordinatorLayout root, ImageView nextButton, ImageView previousButton, ExtendedFloatingActionButton bookmarkButton, ExtendedFloatingActionButton actionButton, TabLayout tabLayout, TextView titleView, ViewPager2 viewPager) {
        this.root = root;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.bookmarkButton = bookmarkButton;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
