/*
 * Builds a four-tab screen inside a CoordinatorLayout root. onCreate inflates the layout by hand
 * and checks six required views in a fixed order. Before each lookup it records that view's id in
 * missingId, so a failure throws with the name of the first view that is absent. Only the close
 * button, tab strip and pager go into the AshpaziBinding; the app bar, toolbar and text view are
 * checked but not kept. Once the views are bound, it sets the close listener, gives the pager a
 * HomePagerAdapter, and links the tabs to the pager with a mediator that is attached once.
 */
package app.obbefen.persepoliscalendar.ui.tools.sokhan;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.tasks2.TabTitleConfigurator;
import app.wallpapers.HomePagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import bindings.AshpaziBinding;

import listeners.ActionClickListener;

public final class SokhanActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only after all six views are found; it stays null if onCreate throws.
     */
    public AshpaziBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558457, null, false);
        // id of the view that is checked, reported if it is missing
        int missingId = 2131361884;
        if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131361884) != null) {
            missingId = 2131361925;
            MaterialButton closeButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361925);
            if (closeButton != null) {
                // Because the root is cast here, a layout whose root is not a CoordinatorLayout
                // fails with a ClassCastException before the remaining checks run.
                CoordinatorLayout root = (CoordinatorLayout) view;
                missingId = 2131362514;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
                if (tabLayout != null) {
                    missingId = 2131362598;
                    if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                        missingId = 2131362676;
                        if ((TextView) ViewFinder.findChildViewById(view, 2131362676) != null) {
                            missingId = 2131362693;
                            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                            if (viewPager != null) {
                                binding = new AshpaziBinding(root, closeButton, tabLayout, viewPager);
                                setContentView(root);
                                binding.closeButton.setOnClickListener(new ActionClickListener(1, this));
                                // Four titles, handed to the title configurator below in this
                                // order.
                                String[] tabTitlesArray = new String[]{"برای شما", "دسته‌بندی", "شخصیت‌ها", "جستجو"};
                                binding.viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), getLifecycle(), 12, '\0'));
                                // The mediator is attached once and not stored, because this
                                // screen never replaces its adapter after this point.
                                new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                                        new TabTitleConfigurator(19, tabTitlesArray)).attach();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
