/*
 * Sets up a screen where a ViewPager2 filled by HomePagerAdapter is kept in step with a five-tab
 * TabLayout. onCreate inflates the layout and checks that the app bar, button, tab layout, toolbar
 * and pager all exist. It keeps four of them in binding and only then calls setupViewPager, which
 * reads binding and so needs it set first. If a required view is missing, onCreate throws a
 * NullPointerException naming it instead of showing the screen.
 */
package app.obbefen.persepoliscalendar.ui.tools.evnevan;

import app.tasks2.ClickDispatcher;
import app.tasks2.TabTitleConfigurator;

import app.wallpapers.HomePagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.obbefen.persepoliscalendar.databinding.ActivityNerkhBinding;

public final class EvnevanActivity extends AppCompatActivity {
   public static final int defaultPosition = 0;

   public ActivityNerkhBinding binding;
   private TabLayoutMediator tabMediator;

   /**
    * Attaches a ClickDispatcher to the button and installs the adapter. It then links tabs to
    * pages through a TabLayoutMediator, which consults the TabTitleConfigurator built over the
    * five title strings for each tab.
    */
   public final void setupViewPager() {
      ClickDispatcher clickDispatcher = new ClickDispatcher(18, this);
      binding.button.setOnClickListener(clickDispatcher);
      String[] tabTitles = new String[]{"برای شما", "نرخ ارز", "طلا سکه", "رمز ارز", "سایر"};
      FragmentManager fragmentManager = getSupportFragmentManager();
      Lifecycle lifecycle = getLifecycle();
      HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager, lifecycle, 8, '\0');
      ViewPager2 viewPager = binding.viewPager;
      viewPager.setAdapter(adapter);
      // The pager jumps without animation to the tab layout's selected position, which is read
      // before the new mediator is attached.
      int selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
      viewPager.setCurrentItem(selectedTabPosition, false);
      TabTitleConfigurator tabTitleConfigurator = new TabTitleConfigurator(14, tabTitles);
      TabLayout tabLayout = binding.tabLayout;
      // Detaching any previous mediator first means repeated calls leave only one mediator linking
      // this tab layout and pager.
      if (tabMediator != null) {
          tabMediator.detach();
      }
      tabMediator = new TabLayoutMediator(tabLayout, viewPager, tabTitleConfigurator);
      tabMediator.attach();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131558449, null, false);
      // Binds the layout's views; a missing one is reported by its resource name
      int id = 2131361884;
      // id always holds the ID being looked up, so the exception thrown below names the first
      // missing view. The app bar and toolbar are only checked for presence and are not kept in
      // binding.
      if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131361884) != null) {
         id = 2131361965;
         MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131361965);
         if (button != null) {
            CoordinatorLayout layout = (CoordinatorLayout) view;
            id = 2131362514;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
            if (tabLayout != null) {
               id = 2131362598;
               if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                  id = 2131362693;
                  ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                  if (viewPager != null) {
                     binding = new ActivityNerkhBinding(layout, button, tabLayout, viewPager);
                     setContentView(layout);
                     setupViewPager();
                     return;
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; the resource name of the last id tried goes into
      // the exception message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
