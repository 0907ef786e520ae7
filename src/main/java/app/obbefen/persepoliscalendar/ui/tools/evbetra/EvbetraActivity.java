/*
 * Builds a search screen with six tabbed pages. onCreate inflates the layout by hand, checks each
 * required child view in turn, and fails with the id of the first one that is absent; otherwise it
 * wraps the views in a VajehBinding. It then wires the close and clear buttons and the search
 * field's editor action and text watcher, and calls setupPager with an empty query. setupPager
 * rebuilds the pager adapter for a query string and links the tab strip to the pager again, so it
 * may run many times after onCreate but not before, since it reads binding.
 */
package app.obbefen.persepoliscalendar.ui.tools.evbetra;

import views.ViewFinder;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.tasks2.TabTitleConfigurator;
import app.tools.ui.DictionaryPagerAdapter;
import app.ui.fragments.SearchEditorActionListener;
import app.ui.fragments.SearchTextWatcher;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import bindings.VajehBinding;

import evbetra.EvbetraClickListener;

public final class EvbetraActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only once every required view has been found; setupPager dereferences it without a
     * null check.
     */
    public VajehBinding binding;
    /**
     * Null until the first setupPager call; kept so the next call can detach the old mediator
     * before attaching a new one.
     */
    private TabLayoutMediator tabMediator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558458, null, false);
        // id of the view that is checked, reported if it is missing
        int missingId = 2131361925;
        // Each check below first records in missingId the id it is about to look up, so when any
        // lookup returns null the nested ifs fall through to the throw with that id.
        ExtendedFloatingActionButton closeButton = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(view, 2131361925);
        if (closeButton != null) {
            missingId = 2131362201;
            ImageView clearButton = (ImageView) ViewFinder.findChildViewById(view, 2131362201);
            if (clearButton != null) {
                missingId = 2131362514;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
                if (tabLayout != null) {
                    missingId = 2131362567;
                    TextInputEditText queryEditText = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362567);
                    if (queryEditText != null) {
                        missingId = 2131362598;
                        // The toolbar is only checked for presence; it is not passed into the
                        // binding.
                        if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                            missingId = 2131362693;
                            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                            if (viewPager != null) {
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                binding = new VajehBinding(root, closeButton, clearButton, tabLayout, queryEditText, viewPager);
                                setContentView(root);
                                binding.closeButton.setOnClickListener(new EvbetraClickListener(this, 0));
                                // The text is cleared before the text watcher is added a few lines
                                // down, so this change does not reach the watcher.
                                binding.searchInput.setText("");
                                binding.clearButton.setOnClickListener(new EvbetraClickListener(this, 1));
                                binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(6, this));
                                binding.searchInput.addTextChangedListener(new SearchTextWatcher(6, this));
                                // Fills the pager once at start with an empty query.
                                setupPager("");
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void setupPager(String s) {
        String[] topics = new String[]{"همه", "عمید", "معین", "دهخدا", "ویکی", "وب"};
        VajehBinding binding = this.binding;
        // A new adapter carrying the query s is made on every call, so each call replaces the
        // pages with ones built for s.
        binding.viewPager.setAdapter(new DictionaryPagerAdapter(getSupportFragmentManager(),
                getLifecycle(), s, 4));
        VajehBinding binding2 = this.binding;
        // Keeps the pager on the tab that is currently selected; passing false makes it jump there
        // without the smooth-scroll animation.
        binding2.viewPager.setCurrentItem(binding2.tabLayout.getSelectedTabPosition(), false);
        VajehBinding binding3 = this.binding;
        // Detaching first stops the previous mediator from still syncing the tab strip with the
        // pager once the new one is attached.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(binding3.tabLayout, binding3.viewPager,
                new TabTitleConfigurator(20, topics));
        tabMediator.attach();
    }

}
