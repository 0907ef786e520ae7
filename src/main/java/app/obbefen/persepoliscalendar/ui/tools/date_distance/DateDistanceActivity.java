/*
 * Sets up the date distance screen. It inflates its own layout, checks five views, and binds four
 * of them into an AshpaziBinding. setupTabs then attaches a pager adapter, links three labelled
 * tabs to the pager and wires the button. The binding must be set before setupTabs runs. Calling
 * setupTabs again swaps in a fresh adapter and a fresh tab mediator.
 */
package app.obbefen.persepoliscalendar.ui.tools.date_distance;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayoutMediator;

import app.tasks2.ClickDispatcher;
import app.tasks2.TabTitleConfigurator;

import app.wallpapers.HomePagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import databinding.AshpaziBinding;

public final class DateDistanceActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;
    public AshpaziBinding binding;
    /**
     * Holds the active tab-to-pager link so that a later setupTabs call can detach it first.
     */
    private TabLayoutMediator tabMediator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; lookups run against this root before anything is shown.
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // Each required child is looked up in turn; "id" holds the one reported if it is missing
        int id = 2131361884;
        if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131361884) != null) {
            id = 2131361925;
            MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131361925);
            if (button != null) {
                CoordinatorLayout root = (CoordinatorLayout) view;
                id = 2131362514;
                TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
                if (tabs != null) {
                    id = 2131362598;
                    if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                        id = 2131362693;
                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                        if (pager != null) {
                            // Set only after every lookup has found its view, which setupTabs
                            // relies on.
                            binding = new AshpaziBinding(root, button, tabs, pager);
                            setContentView(root);
                            setupTabs();
                            return;
                        }
                    }
                }
            }
        }
        // Thrown when a lookup returns null, naming the view whose id was current at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setupTabs() {
        String[] titles = {"هجری شمسی", "میلادی", "هجری قمری"};
        HomePagerAdapter adapter =
                new HomePagerAdapter(getSupportFragmentManager(), getLifecycle(), 4, '\0');
        binding.pager.setAdapter(adapter);
        // Aligns the page with the selected tab. A position of -1, meaning no tab is selected, is
        // clamped to 0 by ViewPager2, and false skips the animation.
        binding.pager.setCurrentItem(binding.tabs.getSelectedTabPosition(), false);
        // Detaching the earlier mediator stops it from updating the tabs and pager, leaving the
        // new one as the only link.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        // TabLayoutMediator calls TabTitleConfigurator for each page position to label its tab,
        // using the titles array passed in.
        tabMediator = new TabLayoutMediator(binding.tabs, binding.pager, new TabTitleConfigurator(6, titles));
        tabMediator.attach();
        // Because setOnClickListener replaces the previous listener, calling setupTabs more than
        // once still leaves a single handler on the button.
        binding.button.setOnClickListener(new ClickDispatcher(10, this));
    }
}
