/*
 * Holds five views of the wallpaper browser as final fields set once by the constructor. Nothing
 * here looks views up or checks for null, so the caller must pass each view already found, in
 * parameter order.
 */
package j2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_wallpaper (the wallpaper browser), found by WallpaperActivity. */
public final class DastanBinding {
    public final CoordinatorLayout root;
    public final MaterialButton btnMore;
    public final RecyclerView recylcerView;
    public final TabLayout tabLayout2;
    public final ViewPager2 viewpager;

    public DastanBinding(CoordinatorLayout root, MaterialButton btnMore, RecyclerView recylcerView, TabLayout tabLayout2, ViewPager2 viewpager) {
        this.root = root;
        this.btnMore = btnMore;
        this.recylcerView = recylcerView;
        this.tabLayout2 = tabLayout2;
        this.viewpager = viewpager;
    }

    /**
     * Returns the top-level CoordinatorLayout.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
