/*
 * Holds five views of one screen, handed in already found; nothing here looks them up or checks
 * them for null, so callers must pass real views. getRoot returns the same coordinator layout as
 * the root field.
 */
package binding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_dastan (the short stories screen), found by DastanActivity. */
public final class DastanBinding {
    public final CoordinatorLayout root;
    public final MaterialButton button;
    public final TabLayout tabs;
    public final TextView title;
    public final ViewPager2 pager;

    /**
     * The arguments are taken in declaration order and stored unchanged.
     */
    public DastanBinding(CoordinatorLayout root, MaterialButton button, TabLayout tabs, TextView title, ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.tabs = tabs;
        this.title = title;
        this.pager = pager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
