/*
 * Gives the qamoos activity one object holding its floating button, icon, tabs, search field,
 * pager and root. Each is stored once by the constructor and never reassigned.
 */
package databinding;

import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Views of layout activity_qamoos (the qamoos screen), found by QamoosActivity. */
public final class VajehBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton button;
    public final ImageView icon;
    public final TabLayout tabs;
    public final TextInputEditText searchInput;
    public final ViewPager2 pager;

    /**
     * No parameter type accepts another's, so passing two arguments in exchanged order is a
     * compile error rather than a wrong binding.
     */
    public VajehBinding(CoordinatorLayout root, ExtendedFloatingActionButton button, ImageView icon, TabLayout tabs, TextInputEditText searchInput, ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.tabs = tabs;
        this.searchInput = searchInput;
        this.pager = pager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
