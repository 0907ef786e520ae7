/*
 * Builds the short-story screen. It inflates a layout, checks that six views are present, and
 * wraps five of them in a DastanBinding. It then links a tabbed pager to a tab strip that has
 * seven fixed labels. The binding must be complete before setContentView runs. The adapter must be
 * on the pager before TabLayoutMediator.attach, because attach throws when the pager has no
 * adapter. If any view is missing, creation ends with a NullPointerException that names it.
 */
package app.obbefen.persepoliscalendar.ui.tools.dastan;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayoutMediator;

import app.tasks2.ClickDispatcher;
import app.tasks2.TabTitleConfigurator;

import app.wallpapers.HomePagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import binding.DastanBinding;

/**
 * The binding field stays null until every required view has been found in onCreate.
 */
public final class DastanActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;
    public DastanBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent (null, false), so the returned root is the layout's own top
        // view, which is later cast to CoordinatorLayout.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // Each required child is looked up in turn; "id" holds the one reported if it is missing
        int id = 2131361884;
        // The app bar and the toolbar are only checked for presence; neither is kept in the
        // binding.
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
                        id = 2131362676;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, 2131362676);
                        if (title != null) {
                            id = 2131362693;
                            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                            if (pager != null) {
                                // Built only after all six lookups succeed, so the binding never
                                // holds a null view.
                                binding = new DastanBinding(root, button, tabs, title, pager);
                                setContentView(root);
                                ((MaterialButton) binding.button).setOnClickListener((new ClickDispatcher(8, this)));


                                // Tab labels in display order; TabLayoutMediator passes each page
                                // position to TabTitleConfigurator, which receives this array to
                                // label the tabs.
                                String[] tabTitles = {"برای شما","طنز","عامیانه","فلسفی","مدیریتی","مذهبی","پندآمیز"};
                                ((TextView) binding.title).setText("داستان\u200cهای کوتاه");
                                HomePagerAdapter adapter = new HomePagerAdapter(this.getSupportFragmentManager(), getLifecycle(), 2, '\0');
                                ((ViewPager2) binding.pager).setAdapter(adapter);
                                // Attached last because the pager already has its adapter here.
                                // From then on, the selected tab and the visible page stay in
                                // step.
                                new TabLayoutMediator((TabLayout) binding.tabs, (ViewPager2) binding.pager,
                                        new TabTitleConfigurator(4, tabTitles)
                                ).attach();
                                // Returning here skips the throw below, which is reached only when
                                // some lookup returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last assigned id into a readable resource name. For example,
        // if the tab strip is missing, id holds the tab lookup's value and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
