/*
 * Builds the screen that hosts the poetry section's tabbed pages. onCreate inflates one layout,
 * checks that each required child view exists, wraps the found views in a DastanBinding and
 * installs its root as the content view. Two buttons then get GanjorClickListener instances that
 * differ only in the integer passed to them, and the ViewPager2 gets a HomePagerAdapter. A
 * TabLayoutMediator then ties the TabLayout to that pager, with four fixed titles handed to the
 * tab configurator. Every step after the lookups reads its views through the binding field, so
 * that field has to be assigned first.
 */
package app.obbefen.persepoliscalendar.ui.tools.ganjor;

import app.tasks2.TabTitleConfigurator;

import app.wallpapers.HomePagerAdapter;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.poems.GanjorClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import bindings.DastanBinding;

public final class GanjorActivity extends AppCompatActivity {
    /** Kotlin's compose-stability marker ($stable) of the original class; read by the merged click listeners. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the views found in onCreate. It stays null until every required view has been located,
     * which is why each later read re-checks it and reports an uninitialized property instead of
     * failing on a plain null.
     */
    public DastanBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout's own root with
        // no parent, so setContentView can install it below. The later cast assumes that root is a
        // CoordinatorLayout.
        View view = this.getLayoutInflater().inflate(2131558441, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361884;
        // missingId is set just before each lookup, so a null result lets the nested ifs fall
        // through to the final throw carrying that view's id. The app bar layout, toolbar and text
        // view are only checked for presence and are never handed to the binding.
        if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131361884) != null) {
            missingId = 2131361925;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361925);
            if (materialButton != null) {
                missingId = 2131362157;
                ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(view, 2131362157);
                if (extendedFab != null) {
                    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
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
                                    // Only the root, the button, the extended FAB, the tab layout
                                    // and the pager go into the binding; the fields read below are
                                    // taken from it by casting.
                                    this.binding = new DastanBinding(rootLayout, materialButton, extendedFab, tabLayout, viewPager);
                                    this.setContentView(rootLayout);
                                    DastanBinding searchBinding = this.binding;
                                    // The field was assigned a moment ago, so this guard cannot
                                    // trigger here. throwUninitializedPropertyAccessException
                                    // always throws, and the throw null after it only ends the
                                    // branch for Java's flow analysis.
                                    if(searchBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // The button and the floating button share the
                                    // GanjorClickListener class, built with 0 here and with 1 for
                                    // the FAB, so the two clicks are told apart by that integer
                                    // alone.
                                    GanjorClickListener extendedFabInclude = new GanjorClickListener(this, 0);
                                    ((MaterialButton) searchBinding.ganjorBookmarkSearchAppBarLayout).setOnClickListener(extendedFabInclude);
                                    DastanBinding fabBinding = this.binding;
                                    if(fabBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    GanjorClickListener ganjorSearchToolbar = new GanjorClickListener(this, 1);
                                    ((ExtendedFloatingActionButton) fabBinding.ganjorClearSearch).setOnClickListener(ganjorSearchToolbar);
                                    // Four titles for the tabs, passed to the configurator below;
                                    // the mediator asks for a label one tab position at a time.
                                    String[] titles = {"برای شما", "شعر نو", "زنان شاعر", "لیست الفبا"};
                                    DastanBinding pagerBinding = this.binding;
                                    if(pagerBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    HomePagerAdapter ganjorViewPager = new HomePagerAdapter(this.getSupportFragmentManager(), lifecycleRegistry, 5, '\0');
                                    ((ViewPager2) pagerBinding.layoutSearchBar).setAdapter(ganjorViewPager);
                                    DastanBinding tabsBinding = this.binding;
                                    if(tabsBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    TabTitleConfigurator autoRefreshOnTabSelectedInclude = new TabTitleConfigurator(8, titles);
                                    // attach() builds one tab per adapter page and keeps the
                                    // selected tab and the current page in step. It throws
                                    // IllegalStateException when the pager has no adapter, so the
                                    // adapter must be set before this call, as it is above.
                                    new TabLayoutMediator((TabLayout) tabsBinding.stableTabLayout, (ViewPager2) tabsBinding.layoutSearchBar, autoRefreshOnTabSelectedInclude).attach();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved integer id
        // into its readable resource name, so the message names the first view that is missing
        // rather than showing a raw number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
