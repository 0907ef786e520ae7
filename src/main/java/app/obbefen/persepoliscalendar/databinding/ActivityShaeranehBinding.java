/*
 * Holds seven views of the jalvolin screen, including a media3 PlayerControlView, a toolbar and a
 * tabbed pager. It has no inflate or lookup, so the caller must find each view and pass them in
 * constructor order.
 */
package app.obbefen.persepoliscalendar.databinding;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_shaeraneh (the jalvolin screen), found by JalvolinActivity. */
public final class ActivityShaeranehBinding {
    public final CoordinatorLayout root;
    public final MaterialButton button;
    public final CardView cardView;
    public final PlayerControlView playerView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Nothing is checked here; a null argument is stored as is and fails only when used.
     */
    public ActivityShaeranehBinding(CoordinatorLayout root, MaterialButton button, CardView cardView, PlayerControlView playerView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.button = button;
        this.cardView = cardView;
        this.playerView = playerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
