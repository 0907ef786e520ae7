/*
 * Builds a screen with a tab strip over a swipeable pager, with one page per entry in the
 * weekday-letter array, and opens it on the page for today's weekday. onCreate inflates the
 * layout, checks that each required child view exists and wraps the views in a PlanBinding. It
 * then calls setupViewPager, which needs binding and selectedTab to be set already. setupViewPager
 * can run again: it detaches the earlier tab mediator and unregisters the earlier page callback
 * before attaching new ones, so listeners do not pile up.
 */
package app.obbefen.persepoliscalendar.ui.tools.plan;

import app.obbefen.persepoliscalendar.R;

import app.tasks2.ClickDispatcher;
import app.tasks2.TabTitleConfigurator;

import app.wallpapers.HomePagerAdapter;

import app.ui.listeners.PageChangeDispatcher;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.appcompat.app.AppCompatActivity;

import databinding.PlanBinding;

import app.countdown.CalendarUtils;

public final class PlanActivity extends AppCompatActivity {
    public static final int DEFAULT_TAB = 0;
    /**
     * Page index the pager opens on; it is set from CalendarUtils.getTodayWeekday() in onCreate
     * and passed as given to setCurrentItem.
     */
    public int selectedTab;
    /**
     * Stays null unless onCreate gets through every view check.
     */
    public PlanBinding binding;
    /**
     * Kept so that a later setupViewPager call can detach this mediator before it makes a new one.
     */
    private TabLayoutMediator tabMediator;
    /**
     * Kept so that a later setupViewPager call can unregister this callback before it registers
     * its replacement.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558450, null, false);
        // Each required view must be present; otherwise fail with the missing view's resource name.
        int missingId = 2131361884;
        // missingId is moved to the next view's ID just before each lookup, so when a lookup
        // returns null the nested checks fall through to the throw with the ID of the first view
        // that was missing.
        if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131361884) != null) {
            missingId = 2131361970;
            MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131361970);
            if (button != null) {
                missingId = 2131362069;
                if ((MaterialDivider) ViewFinder.findChildViewById(view, 2131362069) != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    missingId = 2131362514;
                    TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
                    if (tabs != null) {
                        missingId = 2131362598;
                        if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                            missingId = 2131362693;
                            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                            if (pager != null) {
                                binding = new PlanBinding(root, button, root, tabs, pager);
                                // setContentView runs only after every check passes, so a missing
                                // view throws before anything is shown.
                                setContentView(root);
                                // Must be set before setupViewPager, which reads it to choose the
                                // opening page.
                                selectedTab = CalendarUtils.getTodayWeekday();
                                binding.button.setOnClickListener(new ClickDispatcher(20, this));
                                setupViewPager();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setupViewPager() {
        Animation animations = AnimationUtils.loadAnimation(this, R.anim.slide_in_up_zoom);
        binding.content.startAnimation(animations);

        // The array's length sets the page count and its entries become the tab labels, so adding
        // an entry adds a page.
        String[] tabTitles = getResources().getStringArray(R.array.week_day_letter_array);
        PlanBinding b = binding;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager, lifecycle, tabTitles.length, 9);
        b.pager.setAdapter(adapter);
        // Passing false jumps straight to the page instead of animating through the pages before
        // it.
        binding.pager.setCurrentItem(selectedTab, false);
        // The old mediator is detached first so that the tabs are not driven by two mediators
        // after a rebuild.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(b.tabs, b.pager,
                new TabTitleConfigurator(15, tabTitles));
        tabMediator.attach();

        // Unregistering first stops a second setupViewPager call from leaving the old callback
        // attached; on the first call pageCallback is still null.
        binding.pager.unregisterOnPageChangeCallback(pageCallback);
        binding.pager.registerOnPageChangeCallback(pageCallback = new PageChangeDispatcher(5, this));
    }
}
