/*
 * Builds the pager pages for one ghazal: each requested position gets a fresh
 * MiroliaDetailFragment whose arguments carry that position and the ghazal number given at
 * construction, so every page knows both which ghazal and which of the views it shows.
 */
package poem;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mirolia.MiroliaDetailFragment;

/** The five pages of one ghazal (verses, explanation, commentary, interpretation, meter): "position" and "EXTRA_id". */
public final class HafezPoemAdapter extends FragmentStateAdapter {
    private final int number;

    public HafezPoemAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int number) {
        super(fragmentManager, lifecycle);
        this.number = number;
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so positions passed to createFragment run from 0 to 4 whatever the
        // ghazal number is.
        return 5;
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on every call; nothing is cached here, so a page's only input is
        // its argument bundle.
        MiroliaDetailFragment page = new MiroliaDetailFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("EXTRA_id", number);
        page.setArguments(args);
        return page;
    }
}
