/*
 * Hosts a tabbed dictionary search: a text field, a pager with one page per translation direction,
 * and tabs linked to that pager. onCreate wires the action button, back button and the search
 * field's editor-action and text-change listeners, then builds the pager with an empty query.
 * setupPager can run again with a query; it swaps the pager adapter and tab mediator and keeps the
 * selected tab. The binding and the current mediator are the state both methods share.
 */
package app.obbefen.persepoliscalendar.ui.tools.dictionary;

import app.obbefen.persepoliscalendar.databinding.ActivityDictionaryBinding;

import app.tasks2.TabTitleConfigurator;

import app.ui.fragments.SearchEditorActionListener;
import app.ui.fragments.SearchTextWatcher;

import app.tools.ui.DictionaryPagerAdapter;

import ui.tools.lookup.AddWordClickListener;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;
    /**
     * Null until onCreate assigns it; each read checks it and throws
     * UninitializedPropertyAccessException when it is still null.
     */
    public ActivityDictionaryBinding binding;
    /**
     * Kept so the next setupPager call can detach this mediator before attaching a new one.
     */
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityDictionaryBinding inflate = ActivityDictionaryBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView((CoordinatorLayout)inflate.root);

        ActivityDictionaryBinding dastanDetailBinding = this.binding;
        ActivityDictionaryBinding dastanDetailBinding2;

        if (dastanDetailBinding != null) {
            dastanDetailBinding2 = dastanDetailBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton)dastanDetailBinding2.actionButton).setOnClickListener(new AddWordClickListener(this, 0));
        // The search field is cleared before either listener is attached below, so this reset
        // reaches neither the editor-action listener nor the text watcher.
        ActivityDictionaryBinding dastanDetailBinding3 = this.binding;
        if (dastanDetailBinding3 != null) {
            dastanDetailBinding2 = dastanDetailBinding3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextInputEditText)dastanDetailBinding2.searchInput).setText("");
        ActivityDictionaryBinding dastanDetailBinding4 = this.binding;

        if (dastanDetailBinding4 != null) {
            dastanDetailBinding2 = dastanDetailBinding4;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView)dastanDetailBinding2.backButton).setOnClickListener(new AddWordClickListener(this, 1));
        ActivityDictionaryBinding dastanDetailBinding5 = this.binding;

        if (dastanDetailBinding5 != null) {
            dastanDetailBinding2 = dastanDetailBinding5;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextInputEditText)dastanDetailBinding2.searchInput).setOnEditorActionListener(new SearchEditorActionListener(2, this));
        ActivityDictionaryBinding dastanDetailBinding6 = this.binding;

        if (dastanDetailBinding6 != null) {
            dastanDetailBinding2 = dastanDetailBinding6;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextInputEditText)dastanDetailBinding2.searchInput).addTextChangedListener(new SearchTextWatcher(2, this));
        // The first build uses an empty query, so the pages start without a search term.
        setupPager("");
    }

    /**
     * Each call builds a new DictionaryPagerAdapter for str, so the pages reflect the latest query
     * passed in.
     */
    public final void setupPager(String str) {
        ActivityDictionaryBinding dastanDetailBinding;
        // Five Persian titles naming the translation directions, handed to the tab configurator
        // below.
        String[] strArr = new String[]{"انگلیسی به فارسی", "فارسی به انگلیسی", "عربی به فارسی","فارسی به عربی", "انگلیسی به انگلیسی"};
        ActivityDictionaryBinding dastanDetailBinding2 = this.binding;
        if (dastanDetailBinding2 != null) {
            dastanDetailBinding = dastanDetailBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Lifecycle lifecycle2 = lifecycle;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        DictionaryPagerAdapter adapter = new DictionaryPagerAdapter(supportFragmentManager, lifecycle2, str, 1);

        // Detaching first keeps the old mediator from reacting while the adapter is swapped and
        // stops two mediators from driving the same tabs.
        if (this.tabLayoutMediator != null) {
            this.tabLayoutMediator.detach();
        }
        ((ViewPager2)dastanDetailBinding.contentView).setAdapter(adapter);
        ((ViewPager2)dastanDetailBinding.contentView).setCurrentItem(((TabLayout)dastanDetailBinding.tabLayout).getSelectedTabPosition(), false);
        // The tab position read just above is applied to the pager before attach, which rebuilds
        // the tabs from the pager, so a new query keeps the user on the same tab.
        this.tabLayoutMediator = new TabLayoutMediator((TabLayout)dastanDetailBinding.tabLayout, (ViewPager2)dastanDetailBinding.contentView, new TabTitleConfigurator(7, strArr));
        this.tabLayoutMediator.attach();
    }
}
