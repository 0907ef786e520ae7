/*
 * Supplies ViewPager2 with search result pages, picking the page count and fragment class from the
 * kind fixed at construction. The first constructor takes the caller's kind. The second marks the
 * adapter as the poet search with KIND_POET and keeps the poet id. createFragment builds a new
 * fragment on each call and passes the position and query through its arguments bundle, under keys
 * that differ between the poet search and the other kinds.
 */
package app.tools.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.search.ui.SearchResultsFragment;

import lexicon.FourthHelpFragment;

import vocabulary.VocabularyFragment;

/**
 * The result pages of a search screen, one per tab, each given the tab's "position" and the query "stringSearch".
 * Kind 0 daroo (diseases, drugs), 1 dictionary (5 directions), 3 qamoos (3 lexicons), 4 evbetra (6 sources);
 * the ganjor poet search (poetId, query) has 3 pages that take "FRG_cheesID", "FRG_Position" and "FRG_Search".
 */
public final class DictionaryPagerAdapter extends FragmentStateAdapter {
    /**
     * -1 keeps the poet search apart from the caller kinds; a caller passing -1 to the first
     * constructor would get the poet pages with poetId 0.
     */
    private static final int KIND_POET = -1;

    private final String query;
    private final int kind;
    private final int poetId;

    public DictionaryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String query, int kind) {
        super(fragmentManager, lifecycle);
        this.query = query;
        this.kind = kind;
        this.poetId = 0;
    }

    public DictionaryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int poetId, String query) {
        super(fragmentManager, lifecycle);
        this.query = query;
        this.kind = KIND_POET;
        this.poetId = poetId;
    }

    @Override
    public int getItemCount() {
        // Any kind not listed, 4 for example, gets six pages.
        switch (kind) {
            case 0:
                return 2;
            case 1:
                return 5;
            case 3:
            case KIND_POET:
                return 3;
            default:
                return 6;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        Fragment page;
        // Poet pages come from app.search.ui.SearchResultsFragment, a different class from the one
        // kind 0 uses for its first page, and they read the FRG_ keys.
        if (kind == KIND_POET) {
            page = new SearchResultsFragment();
            args.putInt("FRG_cheesID", poetId);
            args.putInt("FRG_Position", position);
            args.putString("FRG_Search", query);
            page.setArguments(args);
            return page;
        }
        switch (kind) {
            case 0:
                // Kind 0 has two pages, and position 0 and position 1 use different fragment
                // classes.
                if (position == 0) {
                    page = new app.tools.ui.SearchResultsFragment();
                } else {
                    page = new SearchResultsPagerFragment();
                }
                break;
            case 1:
                page = new ui.tools.lookup.SearchFragment();
                break;
            case 3:
                page = new FourthHelpFragment();
                break;
            // Every kind other than 0, 1, 3 and the poet search lands here, matching the six pages
            // from getItemCount.
            default:
                page = new VocabularyFragment();
                break;
        }
        // position tells each page of a shared fragment class which tab it serves; for example,
        // kind 1 page 2 gets position 2.
        args.putInt("position", position);
        args.putString("stringSearch", query);
        page.setArguments(args);
        return page;
    }
}
