/*
 * Supplies the pages of a ViewPager2 for many screens, with pageType choosing which fragments are
 * built and how each learns its position. One constructor takes the page count from the caller;
 * the other, told apart by an unused char argument, looks the count up from pageType. getItemCount
 * returns that count except for type 6, which always has three pages. createFragment builds a
 * fresh fragment per position, usually passing the position in an arguments Bundle.
 */
package app.wallpapers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.tasks2.WallpaperFragment;
import app.ui.fragments.ToolsFragment2;
import app.ui.bookmarks.RandomPoemsFragment;
import app.calendar.picker.DatePickerFragment;
import app.calendar.picker2.ChartFragment;
import app.ui.poems.PoemSearchFragment;
import app.elvivex.poetphotos.PoetBioFragment;
import app.elvivex.poetphotos.PoetPhotosFragment;
import app.elvivex.poetphotos.PoetVersesFragment;
import app.mirolia.MiroliaRandomListFragment;
import app.mirolia.MiroliaCardFragment;
import app.mirolia.MiroliaSearchFragment;
import app.evnevan.ui.EvnevanDetailFragment;
import app.plan.ui.PlanListFragment;
import novels.CategoryFragment;
import poems.TitleListFragment;
import poems.RandomPoemFragment;
import poems.OfflineFragment;

public final class HomePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    /**
     * Selects the fragment family in createFragment and the count rule in getItemCount; fixed for
     * the adapter's life.
     */
    public final int pageType;
    /**
     * Number of pages for most types; for type 6 it instead carries the id handed to every page.
     */
    public final int itemCount;

    /**
     * Every branch does the same thing, so the caller's count is stored unchanged whatever
     * pageType is.
     */
    public HomePagerAdapter(FragmentManager fm, Lifecycle lifecycle, int itemCount, int pageType) {
        super(fm, lifecycle);
        this.pageType = pageType;
        switch (pageType) {
            case 9: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = itemCount;
            break;case 11: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = itemCount;
                break;default: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = itemCount;
                break;
        }
    }

    /**
     * Counts by type: 10 has 16 pages, 2 has 7, types 5, 7 and 12 have 4, types 1 and 8 have 5,
     * types 3 and 4 have 3, and every other type has 7. The char parameter only separates this
     * signature from the other constructor.
     */
    public HomePagerAdapter(FragmentManager fm, Lifecycle lifecycle, int pageType, char unused) {
        super(fm, lifecycle);
        this.pageType = pageType;
        switch (pageType) {
            case 10: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 16;
                break;case 2: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 7;
                break;case 12: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 4;
                break;case 3: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 3;
                break;case 4: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 3;
                break;case 5: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount=4;
                break;case 1: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 5;
                break;case 7: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 4;
                break;case 8: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 5;
                break;default: Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                this.itemCount = 7;
                break;
        }
    }

    @Override
    public int getItemCount() {
        return switch (pageType) {
            case 0 -> itemCount;
            case 1 -> itemCount;
            case 2 -> itemCount;
            case 3 -> itemCount;
            case 4 -> itemCount;
            case 5 -> itemCount;
            // Type 6 ignores itemCount here because that field holds an id in this mode.
            case 6 -> 3;
            case 7 -> itemCount;
            case 8 -> itemCount;
            case 9 -> itemCount;
            case 10 -> itemCount;
            case 11 -> itemCount;
            default -> itemCount;
        };
    }

    @Override
    public Fragment createFragment(int position) {
        return switch (pageType) {
      case 0 -> {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        yield fragment;
      }
      case 1 -> {
          Fragment fragment;
          // Positions 0 and 1 are fixed search and tools pages; from position 2 on, category pages
          // are numbered from 0, so position 4 opens category 2.
          if (position == 0) fragment = new app.ui.fragments.SearchFragment();
          else if (position == 1) fragment = new ToolsFragment2();
          else {
              fragment = new app.ui.fragments.CategoryFragment();
              Bundle args = new Bundle();
              args.putInt("position", position - 2);
              fragment.setArguments(args);
          }
          yield fragment;
      }
      case 2 -> {
        RandomPoemsFragment fragment = new RandomPoemsFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        yield fragment;
      }
      case 3 -> {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        yield fragment;
      }
      case 4 -> {
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        yield fragment;
      }
      case 5 -> {
        PoemSearchFragment fragment = new PoemSearchFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        yield fragment;
      }
      case 6 -> {
        // In this mode the count field carries the id handed to every page
        int id = itemCount;
        // Positions 0 to 2 map to bio, photos and verses; any higher position also shows verses.
        Fragment fragment = switch (position) {
          case 0 -> new PoetBioFragment();
          case 1 -> new PoetPhotosFragment();
          case 2 -> new PoetVersesFragment();
          default -> new PoetVersesFragment();
        };
        Bundle args = new Bundle();
        args.putInt("EXTRA_ID", id);
        fragment.setArguments(args);
        yield fragment;
      }
      case 7 -> {
        // The list fragment is built with its position first, but positions 2 and 3 return other
        // fragments without arguments and this one is dropped.
        MiroliaRandomListFragment fragment = new MiroliaRandomListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);

        yield switch (position) {
          case 2 -> new MiroliaCardFragment();
          case 3 -> new MiroliaSearchFragment();
          default -> fragment;
        };
      }
      case 8 -> {
        EvnevanDetailFragment fragment = new EvnevanDetailFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        yield fragment;
      }
       case 9 -> {
        Bundle args = new Bundle();
        // This page type passes its position under the key FRG_Position rather than position.
        args.putInt("FRG_Position", position);
        Fragment fragment = new PlanListFragment();
        fragment.setArguments(args);
        yield fragment;
       }
       case 10 -> {
         Fragment fragment;
         // Position 0 is the search page; later positions open categories shifted down by one, so
         // position 3 opens category 2.
         if (position == 0) fragment = new novels.SearchFragment();
         else {
           fragment = new CategoryFragment();
           Bundle args = new Bundle();
           args.putInt("position", position - 1);
           fragment.setArguments(args);
         }
         yield fragment;
       }
       case 11 -> {
         app.jalvolin.ui.SearchFragment fragment = new app.jalvolin.ui.SearchFragment();
         Bundle args = new Bundle();
         args.putInt("position", position);
         fragment.setArguments(args);
         yield fragment;
       }
            default -> {
                // Types without their own branch, such as 12, land here: positions 1 to 3 show
                // title list, random poem and search pages, while position 0 and any position past
                // 3 show the offline page, none of them with arguments.
                yield switch (position) {
                    case 1 -> new TitleListFragment();
                    case 2 -> new RandomPoemFragment();
                    case 3 -> new poems.SearchFragment();
                    default -> new OfflineFragment();
                };
            }
        };
    }

}
