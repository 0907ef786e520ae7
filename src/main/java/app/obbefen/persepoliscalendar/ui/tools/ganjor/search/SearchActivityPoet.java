/*
 * Opens a search screen for one poet's works. onCreate inflates the layout and checks each
 * required view in turn, then finds the poet among all poems from CursorUtil using the "EXTRA_ID"
 * extra. It stores history preferences, wires the search field and calls setupTabs. setupTabs
 * builds a pager adapter for the poet and query, links the tabs to the pager and swaps in a fresh
 * page-change callback. tabMediator and pageCallback hold the instances from the latest setupTabs
 * call, so a repeat call can remove them first.
 */
package app.obbefen.persepoliscalendar.ui.tools.ganjor.search;

import app.tasks2.TabTitleConfigurator;

import app.ui.listeners.PageChangeDispatcher;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import data.CursorUtil;

import app.core.CursorMapper;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;

import app.poem.Poem;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.AppUtils;

import app.tools.ui.DictionaryPagerAdapter;

import app.search.ui.SearchEditorActionListener;
import app.search.ui.SearchTextWatcher;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Activity for searching a poet's works, with one tab per search type.
 */
public final class SearchActivityPoet extends AppCompatActivity {

    /**
     * Assigned once in onCreate and read by setupTabs, so setupTabs must not run before onCreate
     * has set it.
     */
    public CursorMapper binding;
    private TabLayoutMediator tabMediator;
    private ViewPager2.OnPageChangeCallback pageCallback;
    /**
     * Tab index that onCreate passes to setupTabs as the page shown first.
     */
    public int startTab = 3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent so the returned view can itself become the content view.
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131362514;
        // Each step sets missingId before its lookup, so the first null result falls through to
        // the throw at the end and reports that exact id.
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
        if (tabLayout != null) {
            missingId = 2131362598;
            // The toolbar is only checked for presence; it is not kept in the binding.
            if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                missingId = 2131362673;
                TextInputEditText searchText = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362673);
                if (searchText != null) {
                    missingId = 2131362693;
                    ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                    if (viewPager != null) {
                        // The cast requires the inflated top-level view to be a CoordinatorLayout.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new CursorMapper(root, tabLayout, searchText, viewPager, 23);
                        setContentView(root);

                        // Falls back to 97 when the intent carries no "EXTRA_ID".
                        int PoetId = getIntent().getIntExtra("EXTRA_ID", 97);
                        // Both preferences are written before the poet lookup, so they stay stored
                        // even if that lookup throws.
                        AppUtils.putIntPref("History_Poem", PoetId);
                        AppUtils.putIntPref("History_Model", 2);
                        Poem poet = null;
                        ArrayList<Poem> temp = CursorUtil.getAllPoems(this);
                        // Linear scan: the first poem whose catId equals PoetId is taken, and any
                        // later matches are ignored.
                        for (Poem str : temp ) {
                            if (str.catId == PoetId) {
                                poet = str;
                                break;
                            }else
                                continue;
                        }
                        // An unknown PoetId ends onCreate with NoSuchElementException, so the
                        // screen never finishes setting up.
                        if (poet == null)
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        ((TextInputEditText) binding.searchText).requestFocus();
                        ((TextInputEditText) binding.searchText).setHint("جستجو در اشعار " + poet.title);
                        ((TextInputEditText) binding.searchText).setOnEditorActionListener(new SearchEditorActionListener(this,PoetId));
                        ((TextInputEditText) binding.searchText).addTextChangedListener(new SearchTextWatcher(this,PoetId));
                        // Starts with an empty query; the listeners above receive PoetId so later
                        // searches stay scoped to this poet.
                        setupTabs(startTab, PoetId, "");
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Sets up the tabs (TabLayout) and the ViewPager2 for switching between search types.
     *
     * @param initialTab The index of the tab to open initially.
     * @param PoetId id of the poet whose works are searched
     * @param query the search text
     */
    public final void setupTabs(int initialTab, int PoetId, String query) {
        // Three titles handed to TabTitleConfigurator, which labels the tabs as the mediator
        // attaches.
        String[] tabTitles = {"متن شعر", "نام شعر","نام آثار"};

        // A new adapter on every call, so the pages are rebuilt for the given poet and query.
        DictionaryPagerAdapter adapter = new DictionaryPagerAdapter(
                getSupportFragmentManager(),
                getLifecycle(),
                 PoetId,
                 query
        );

        ((ViewPager2) binding.viewPager).setAdapter(adapter);

        // Set default tab
        ((ViewPager2) binding.viewPager).setCurrentItem(initialTab, false);

        // Link TabLayout with ViewPager2
        if (tabMediator != null) {
            // The old mediator is detached before a new one is attached, so two mediators never
            // drive the same tabs.
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager,
                new TabTitleConfigurator(10, tabTitles));
        // attach() runs after setAdapter, so the mediator sees the new adapter.
        tabMediator.attach();

        // Listen for page changes
        ((ViewPager2) binding.viewPager).unregisterOnPageChangeCallback(pageCallback);
        ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(pageCallback = new PageChangeDispatcher(4, this));
    }

    public static final int DEFAULT_INDEX = 0;
}
