/*
 * Provides a search screen with two tabs shown in a ViewPager2, plus a search field and a close
 * icon. onCreate wires the floating button, shows a warning dialog once, attaches a
 * SearchEditorActionListener and a SearchTextWatcher to the input, and builds the tabs with an
 * empty query. setupTabs can be called again with a new query: it swaps in a fresh adapter, keeps
 * the selected tab, and replaces the TabLayoutMediator stored in tabMediator.
 */
package app.obbefen.persepoliscalendar.ui.tools.daroo;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.tasks.DastanDetailBinding;

import app.ui.fragments.SearchEditorActionListener;
import app.ui.fragments.SearchTextWatcher;

import app.tasks2.TabTitleConfigurator;

import tools.DarooClickListener;
import app.tools.ui.DictionaryPagerAdapter;

import app.util2.AppUtils;

public final class DarooActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public app.obbefen.persepoliscalendar.databinding.ActivityDarooBinding binding;
    /**
     * Kept so that each setupTabs call can detach the previous mediator before attaching a new
     * one.
     */
    private TabLayoutMediator tabMediator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = app.obbefen.persepoliscalendar.databinding.ActivityDarooBinding.inflate(getLayoutInflater());
        setContentView((CoordinatorLayout) binding.root);

        ((ExtendedFloatingActionButton) binding.actionView).setOnClickListener(new DarooClickListener(this, 0));

        // The flag is stored before the dialog is shown, so later launches skip it once the flag
        // is true.
        if (AppUtils.getPrefBoolean("daroo_warning") == false) {
            AppUtils.putBooleanPref("daroo_warning", true);
            var warningDialog = new MaterialAlertDialogBuilder(this)
                    .setTitle("توجه");

            warningDialog.setMessage("تمامی اطلاعات ذکر شده صرفا جهت اطلاعات عمومی است و پیش از مصرف هر دارو با پزشک خود موضوع را در میان بگذارید");
            warningDialog.show();
        }

        ((TextInputEditText) binding.inputView).setText("");
        ((ImageView) binding.iconView).setOnClickListener(new DarooClickListener(this, 1));

        var onEdit = new SearchEditorActionListener(1, this);
        ((TextInputEditText) binding.inputView).setOnEditorActionListener(onEdit);

        var watcher = new SearchTextWatcher(1, this);
        ((TextInputEditText) binding.inputView).addTextChangedListener(watcher);

        setupTabs("");
    }

    /**
     * A new DictionaryPagerAdapter is built for each query instead of updating the existing one.
     */
    public final void setupTabs(String query) {
        final var titles = new String[]{"بیماری", "دارو"};

        final FragmentManager fragmentManager = getSupportFragmentManager();

        final Lifecycle lifecycle = getLifecycle();


        var adapter = new DictionaryPagerAdapter(fragmentManager, lifecycle, query, 0);
        ((ViewPager2) binding.contentView).setAdapter(adapter);

        // The selected tab is read before the mediator is replaced, so the pager stays on the same
        // tab, and setCurrentItem with false jumps there without animating.
        int currentTab = ((TabLayout) binding.tabView).getSelectedTabPosition();
        ((ViewPager2) binding.contentView).setCurrentItem(currentTab, false);

        // The old mediator is detached first so that two mediators never drive the same tab layout
        // and pager.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        // TabTitleConfigurator receives the two-entry titles array, one entry for each tab.
        tabMediator = new TabLayoutMediator((TabLayout) binding.tabView, (ViewPager2) binding.contentView, new TabTitleConfigurator(3, titles));
        tabMediator.attach();
    }
}
