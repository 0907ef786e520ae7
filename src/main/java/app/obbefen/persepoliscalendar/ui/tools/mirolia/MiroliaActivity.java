/*
 * Builds a screen with a tab strip over a swipeable pager, plus a toolbar button and a floating
 * button. onCreate inflates the layout, looks up each required child view in turn and wraps them
 * in the binding kept in the field. If any lookup returns null, it stops and throws with that
 * view's resource name. Otherwise the binding is used to attach a listener to each button and to
 * give the pager an adapter tied to this activity's fragment manager and lifecycle. Last, it links
 * the tab strip to the pager through a mediator that labels the four tabs.
 */
package app.obbefen.persepoliscalendar.ui.tools.mirolia;

import app.mirolia.MiroliaClickListener;

import app.tasks2.TabTitleConfigurator;

import views.ViewFinder;

import app.wallpapers.HomePagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import databinding.RomanActivityBinding;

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
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class MiroliaActivity extends AppCompatActivity {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Set once in onCreate after every required view is found; each later access in onCreate first
     * checks it for null and throws an UninitializedPropertyAccessException naming "binding" if it
     * is still unset.
     */
    public RomanActivityBinding binding;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558445, null, false);
        // id always holds the resource ID of the lookup about to run, so when a lookup returns
        // null and control drops to the end of the method, the error names exactly that view; for
        // example, a missing tab layout leaves id at the tab layout's value.
        int id = 2131361884;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(inflate, 2131361884);
        if (appBarLayout != null) {
            id = 2131361925;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, 2131361925);
            if (materialButton != null) {
                id = 2131362157;
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(inflate, 2131362157);
                if (extendedFloatingActionButton != null) {
                    // The inflated root is itself the coordinator layout; the cast runs only after
                    // the app bar and both buttons have been found.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    id = 2131362514;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, 2131362514);
                    if (tabLayout != null) {
                        id = 2131362598;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, 2131362598);
                        if (materialToolbar != null) {
                            id = 2131362676;
                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131362676);
                            if (textView != null) {
                                id = 2131362693;
                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, 2131362693);
                                if (viewPager2 != null) {
                                    // The app bar, toolbar and text view only have to exist; the
                                    // binding keeps the root, the button, the floating button, the
                                    // tab layout and the pager.
                                    this.binding = new RomanActivityBinding(coordinatorLayout, materialButton, extendedFloatingActionButton, tabLayout, viewPager2);
                                    setContentView(coordinatorLayout);
                                    RomanActivityBinding binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        // One listener class is used for both buttons, each built
                                        // with this activity and a different int (0 here, 1 for
                                        // the floating button).
                                        binding.button.setOnClickListener(new MiroliaClickListener(this, 0));
                                        RomanActivityBinding binding2 = this.binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            binding2.floatingButton.setOnClickListener(new MiroliaClickListener(this, 1));
                                            String[] titles = {"غزلیات", "پیشنهادی", "فال‌حافظ", "جستجو"};
                                            RomanActivityBinding binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                                Lifecycle lifecycle = getLifecycle();
                                                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                                                // The adapter must be set before the mediator below
                                                // is attached, since TabLayoutMediator.attach()
                                                // throws an IllegalStateException when the pager has
                                                // no adapter.
                                                binding3.viewPager.setAdapter(new HomePagerAdapter(fragmentManager, lifecycle, 7, '\0'));
                                                RomanActivityBinding binding4 = this.binding;
                                                if (binding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    // Tab titles come from the array above
                                                    new TabLayoutMediator(binding4.tabLayout, binding4.viewPager, new TabTitleConfigurator(12, titles)).attach();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID saved in id into
        // a readable name for the exception message.
        String string = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }



}
