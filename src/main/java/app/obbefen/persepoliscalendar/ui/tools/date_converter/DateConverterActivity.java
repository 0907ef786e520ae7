/*
 * Sets up the date conversion screen. onCreate inflates a layout, checks that five views are
 * present, and binds four of them into an AshpaziBinding. It then calls setupTabs, which attaches
 * a pager adapter, links three labelled tabs to the pager and wires the button. setupTabs reads
 * the binding, so it must only run after onCreate has set it. It can be called again, and each
 * call replaces the adapter and the tab mediator.
 */
package app.obbefen.persepoliscalendar.ui.tools.date_converter;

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

public final class DateConverterActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;
    public AshpaziBinding binding;
    /**
     * The mediator that currently links tabs and pager, kept so that setupTabs can detach it
     * before creating another.
     */
    private TabLayoutMediator tabMediator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to CoordinatorLayout only after the button
        // check has passed.
        View view = getLayoutInflater().inflate(2131558433, null, false);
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
                            // Created only when every lookup has returned a view, and setupTabs
                            // depends on this field being set.
                            binding = new AshpaziBinding(root, button, tabs, pager);
                            setContentView(root);
                            setupTabs();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id holds the view that was being looked up at that
        // moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setupTabs() {
        String[] titles = {"هجری شمسی", "میلادی", "هجری قمری"};
        // A new adapter replaces any earlier one on every call, and its pages come from this
        // activity's fragment manager and lifecycle.
        HomePagerAdapter adapter =
                new HomePagerAdapter(getSupportFragmentManager(), getLifecycle(), 3, '\0');
        binding.pager.setAdapter(adapter);
        // Keeps the page in line with the selected tab. With no tab selected,
        // getSelectedTabPosition returns -1, which ViewPager2 clamps to 0. Passing false jumps
        // there without a scroll animation.
        binding.pager.setCurrentItem(binding.tabs.getSelectedTabPosition(), false);
        // Only one mediator should link tabs and pager, so the old one is detached before the new
        // one attaches and stops driving them.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        // The titles array goes to TabTitleConfigurator, which TabLayoutMediator calls once per
        // page position whenever attach rebuilds the tabs.
        tabMediator = new TabLayoutMediator(binding.tabs, binding.pager, new TabTitleConfigurator(5, titles));
        tabMediator.attach();
        // setOnClickListener replaces any earlier listener, so repeated calls still leave the
        // button with a single listener.
        binding.button.setOnClickListener(new ClickDispatcher(9, this));
    }
}
