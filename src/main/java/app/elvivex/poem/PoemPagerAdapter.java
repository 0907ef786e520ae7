/*
 * ViewPager2 adapter with five pages for one poem: PoemSongsFragment, PoemImagesFragment,
 * PoemCommentsFragment, PoemRecitationsFragment and CollectionFragment, in that order. Each page
 * is a new fragment that receives the same three arguments: the id under "EXTRA_ID", the database
 * name under "dbname" and the title under "titlename". CollectionFragment reads "EXTRA_ID" and
 * "dbname" back by these keys, so renaming a key here breaks that page.
 */
package app.elvivex.poem;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PoemPagerAdapter extends FragmentStateAdapter {
    public final int extraId;
    public final String dbName;
    public final String titleName;

    public PoemPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int id, String dbname, String titlename) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.extraId = id;
        this.dbName = dbname;
        this.titleName = titlename;
    }

    @Override
    public final int getItemCount() {
        // Positions run from 0 to 4, and the count must stay in step with the cases in
        // createFragment.
        return 5;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Each case builds a fresh Bundle, so pages never share an argument object.
        switch (i) {
            case 0: {
                Fragment fragment = new PoemSongsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_ID", this.extraId);
                bundle.putString("dbname", this.dbName);
                bundle.putString("titlename", this.titleName);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                Fragment fragment = new PoemImagesFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_ID", this.extraId);
                bundle.putString("dbname", this.dbName);
                bundle.putString("titlename", this.titleName);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 2: {
                Fragment fragment = new PoemCommentsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_ID", this.extraId);
                bundle.putString("dbname", this.dbName);
                bundle.putString("titlename", this.titleName);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 3: {
                Fragment fragment = new PoemRecitationsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_ID", this.extraId);
                bundle.putString("dbname", this.dbName);
                bundle.putString("titlename", this.titleName);
                fragment.setArguments(bundle);
                return fragment;
            }
            // Position 4 and any position outside 0 to 4 both give a CollectionFragment.
            case 4: {
                Fragment fragment = new CollectionFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_ID", this.extraId);
                bundle.putString("dbname", this.dbName);
                bundle.putString("titlename", this.titleName);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        // Reached only for a negative position or one above 4, which getItemCount never yields.
        Fragment fragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ID", this.extraId);
        bundle.putString("dbname", this.dbName);
        bundle.putString("titlename", this.titleName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
