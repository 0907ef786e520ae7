package app.obbefen.persepoliscalendar.ui.tools.ashpazi;

import app.wallpapers.HomePagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks2.ClickDispatcher;
import app.tasks2.TabTitleConfigurator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import databinding.AshpaziBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayoutMediator;

import views.ViewFinder;

public final class AshpaziActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;
    public AshpaziBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // Id of the view being looked up, reported if that view is missing
        int missingId = 2131361884;
        if ((AppBarLayout) ViewFinder.findChildView(view, 2131361884) != null) {
            missingId = 2131361925;
            MaterialButton button = (MaterialButton) ViewFinder.findChildView(view, 2131361925);
            if (button != null) {
                CoordinatorLayout root = (CoordinatorLayout) view;
                missingId = 2131362514;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(view, 2131362514);
                if (tabLayout != null) {
                    missingId = 2131362598;
                    if ((MaterialToolbar) ViewFinder.findChildView(view, 2131362598) != null) {
                        missingId = 2131362693;
                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildView(view, 2131362693);
                        if (pager != null) {
                            this.binding = new AshpaziBinding(root, button, tabLayout, pager);
                            setContentView(root);
                            AshpaziBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.button.setOnClickListener(new ClickDispatcher(2, this));
                            String[] stringArray = {"جستجو", "دسته\u200cبندی", "پیش\u200cغذا", "غذا", "دسر"};
                            AshpaziBinding binding3 = this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            Intrinsics.checkNotNull(fragmentManager, "getSupportFragmentManager(...)");
                            Lifecycle lifecycle = getLifecycle();
                            Intrinsics.checkNotNull(lifecycle, "<get-lifecycle>(...)");
                            HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager, lifecycle, 1, '\u0000');
                            binding3.pager.setAdapter(adapter);
                            AshpaziBinding binding4 = this.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TabTitleConfigurator titleConfigurator = new TabTitleConfigurator(2, stringArray);
                            new TabLayoutMediator(binding4.tabs, binding4.pager, titleConfigurator).attach();
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
