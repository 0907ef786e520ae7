/*
 * Builds a tabbed novels screen by inflating its layout and then confirming that each required
 * child view exists, one after another. Only when all seven lookups succeed does it create the
 * binding, show the layout, attach two click listeners, set a pager adapter, link the tabs through
 * a mediator with sixteen fixed titles and open the third page. If any lookup fails, it throws
 * NullPointerException naming the resource of the first missing view.
 */
package app.obbefen.persepoliscalendar.ui.tools.roman;

import app.tasks2.TabTitleConfigurator;

import app.wallpapers.HomePagerAdapter;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import bindings.RomanActivityBinding;

import novels.RomanClickListener;

public final class RomanActivity extends AppCompatActivity {

    /**
     * Holds the root, button, fab, tabLayout and viewPager; assigned only after every lookup has
     * passed.
     */
    public RomanActivityBinding binding;
    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and check every view the binding needs; the id of the first missing one is reported
        View root = getLayoutInflater().inflate(2131558454, null, false);
        // missingId is set to each id just before that id is looked up, so if a check fails the
        // exception below names exactly that view.
        int missingId = 2131361884;
        if ((AppBarLayout) ViewBindings.findChildViewById(root, 2131361884) != null) {
            missingId = 2131361925;
            MaterialButton button = ViewBindings.findChildViewById(root, 2131361925);
            if (button != null) {
                missingId = 2131362157;
                ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(root, 2131362157);
                if (fab != null) {
                    // The root itself must be a CoordinatorLayout; any other root type fails this
                    // cast.
                    CoordinatorLayout layout = (CoordinatorLayout) root;
                    missingId = 2131362514;
                    TabLayout tabLayout = ViewBindings.findChildViewById(root, 2131362514);
                    if (tabLayout != null) {
                        missingId = 2131362598;
                        // The toolbar and this text view are only checked for presence; the
                        // binding does not keep them.
                        if ((MaterialToolbar) ViewBindings.findChildViewById(root, 2131362598) != null) {
                            missingId = 2131362676;
                            if ((TextView) ViewBindings.findChildViewById(root, 2131362676) != null) {
                                missingId = 2131362693;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(root, 2131362693);
                                if (viewPager != null) {
                                    binding = new RomanActivityBinding(layout, button, fab, tabLayout, viewPager);
                                    setContentView(layout);
                                    // Both buttons share one listener class, and the second
                                    // argument (0 or 1) tells it which action to run.
                                    binding.button.setOnClickListener(new RomanClickListener(this, 0));

                                    binding.fab.setOnClickListener(new RomanClickListener(this, 1));

                                    // Sixteen titles in tab order, passed with 18 to
                                    // TabTitleConfigurator, which the mediator uses to fill each
                                    // tab.
                                    String[] tabTitles = {
                                            "جستجو",
                                            "تازه\u200cها",
                                            "پیشنهادی",
                                            "برتر",
                                            "پربازدید",
                                            "عاشقانه",
                                            "هیجانی",
                                            "اجتماعی",
                                            "ترسناک",
                                            "جنایی",
                                            "طنز",
                                            "ادبی",
                                            "خارجی",
                                            "تخیلی",
                                            "فانتزی",
                                            "رمان\u200cاولی"
                                    };
                                    ViewPager2 viewPager2 = binding.viewPager;
                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    Lifecycle lifecycle = getLifecycle();

                                    HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager, lifecycle, 10, '\0');
                                    viewPager2.setAdapter(adapter);

                                    TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabTitleConfigurator(18, tabTitles));
                                    // attach requires the ViewPager2 to already have its adapter,
                                    // so this must come after setAdapter.
                                    mediator.attach();
                                    // Opens page index 2, the third tab, without a scroll
                                    // animation.
                                    binding.viewPager.setCurrentItem(2, false);
                                    // Returning here skips the throw, which is reached only when
                                    // some lookup failed.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


}
