/*
 * Screen with a search field, a button, an icon and a pager whose pages come from
 * DictionaryPagerAdapter, with tabs labeled from a fixed three-entry title array. onCreate checks
 * the required views, binds them and attaches the click, editor-action and text-change listeners.
 * It then builds the pager once with empty text. setupViewPager can run again with any text: each
 * call installs a fresh adapter built with that text, keeps the tab position that was selected and
 * replaces the tab mediator.
 */
package app.obbefen.persepoliscalendar.ui.tools.qamoos;

import app.tasks2.TabTitleConfigurator;

import app.ui.fragments.SearchEditorActionListener;
import app.ui.fragments.SearchTextWatcher;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import databinding.VajehBinding;

import app.tools.ui.DictionaryPagerAdapter;

import listeners.QamoosClickListener;

public final class QamoosActivity extends AppCompatActivity {
  public static final int DEFAULT_TAB = 0;
  /**
   * Stays null unless every view check in onCreate passes.
   */
  public VajehBinding binding;
  /**
   * Kept so that each rebuild can detach the previous mediator.
   */
  private TabLayoutMediator tabMediator;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(2131558452, null, false);
    // Each required view must be present; otherwise fail with the missing view's resource name.
    int missingId = 2131361925;
    ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(view, 2131361925);
    if (button != null) {
      missingId = 2131362201;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131362201);
      if (icon != null) {
        missingId = 2131362514;
        TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
        if (tabs != null) {
          missingId = 2131362567;
          TextInputEditText text = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362567);
          if (text != null) {
            missingId = 2131362598;
            if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
              missingId = 2131362693;
              ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
              if (pager != null) {
                // The root is cast only after all lookups succeed, right before it is bound and
                // shown.
                CoordinatorLayout root = (CoordinatorLayout) view;
                binding = new VajehBinding(root, button, icon, tabs, text, pager);
                setContentView(root);

                binding.button.setOnClickListener(new QamoosClickListener(this, 0));
                // Clearing the text happens before the text watcher is added, so this change does
                // not reach that watcher.
                binding.searchInput.setText("");
                binding.icon.setOnClickListener(new QamoosClickListener(this, 1));
                binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(4, this));
                binding.searchInput.addTextChangedListener(new SearchTextWatcher(4, this));
                // The first build uses empty text, matching the cleared search field.
                setupViewPager("");
                return;
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId holds the ID of the first missing view.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  public final void setupViewPager(String text) {
    // Fixed labels that TabTitleConfigurator receives for the tabs.
    String[] tabTitles = {"دهخدا", "عمید", "معین"};
    VajehBinding b = binding;
    FragmentManager fragmentManager = getSupportFragmentManager();
    Lifecycle lifecycle = getLifecycle();
    DictionaryPagerAdapter adapter = new DictionaryPagerAdapter(fragmentManager, lifecycle, text, 3);
    b.pager.setAdapter(adapter);
    // The tab selection is read before the old mediator is detached, so a rebuild reopens the page
    // that was showing.
    b.pager.setCurrentItem(b.tabs.getSelectedTabPosition(), false);
    // Detaching first keeps a single mediator linking the tabs and the pager.
    if (tabMediator != null) {
      tabMediator.detach();
    }
    tabMediator = new TabLayoutMediator(b.tabs, b.pager,
        new TabTitleConfigurator(17, tabTitles));
    tabMediator.attach();
  }
}
