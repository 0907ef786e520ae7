/*
 * Reacts to ViewPager2 page events in a way chosen by kind. The no-argument form (kind 2) fans
 * each event out to a list of callbacks. Kind 3 asks a FragmentStateAdapter lifecycle enforcer to
 * update on scroll-state and selection changes. Other kinds act only on page selection: they store
 * the position as a tab index or, for kinds 0 and 1, write a localized month and year title into
 * the water or diary screen.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.ganjor.search.SearchActivityPoet;
import app.obbefen.persepoliscalendar.ui.tools.plan.PlanActivity;
import app.obbefen.persepoliscalendar.ui.tools.plan.TaskFragment;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

import com.google.android.gms.internal.ads.Ui;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import app.countdown.CalendarUtils;
import r2.WaterActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

    /**
     * 2 fans out, 3 updates fragment lifecycles, 4 and 5 store the tab on a search or plan
     * activity, 0 and 1 set a month title, and any other value stores the tab on a TaskFragment.
     */
    public final int kind;
    public final Object target;

    public PageChangeDispatcher() {
        kind = 2;
        // Starts with an empty list of capacity 3; callbacks receive events only after they are
        // added to it.
        target = new ArrayList(3);
    }

    public PageChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // Only kinds 2 and 3 react here; the value is forwarded exactly as received.
        if (kind == 2) {
            try {
                ArrayList arrayList = (ArrayList) target;
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    ((ViewPager2.OnPageChangeCallback) iterator.next()).onPageScrollStateChanged(position);
                }
            } catch (ConcurrentModificationException e) {
                // ArrayList iterators fail fast, so a callback that adds or removes a list entry
                // during dispatch makes next() throw, and that error is rethrown as
                // IllegalStateException.
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
        } else if (kind == 3) {
            ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) target).updateFragmentMaxLifecycle(false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is forwarded only in fan-out mode; every other kind ignores it.
        if (kind == 2) {
            try {
                ArrayList arrayList = (ArrayList) target;
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    ((ViewPager2.OnPageChangeCallback) iterator.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            } catch (ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (kind == 2) {
            try {
                ArrayList arrayList = (ArrayList) target;
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    ((ViewPager2.OnPageChangeCallback) iterator.next()).onPageSelected(position);
                }
            } catch (ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
        } else if (kind == 3) {
            ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) target).updateFragmentMaxLifecycle(false);
        } else if (kind == 4) {
            ((SearchActivityPoet) target).startTab = position;
        } else if (kind == 5) {
            ((PlanActivity) target).selectedTab = position;
        } else if (kind != 0 && kind != 1) {
            // every remaining kind targets a TaskFragment
            ((TaskFragment) target).selectedTab = position;
        } else if (kind == 0) {
            // each page is one month, years counted from 1300
            int year = (int) (Math.round((double) (position / 12)) + 1300);
            // The year above uses integer division before rounding, so position 17 gives 17 / 12 =
            // 1 and year 1301, with Math.round leaving the whole number unchanged; the month index
            // is derived from the same position.
            int month = CalendarUtils.getYearCyclePosition(position);
            WaterActivity activity = (WaterActivity) target;
            String monthName = com.bumptech.glide.GlideUtils.getPersianMonthNameAlt(activity, month);
            WaterActivityBinding binding = activity.binding;
            if (binding != null) {
                // The month name and year are joined with a space, then localizeDigits converts
                // the whole string before it is shown in textView5.
                String nameMonthYear = com.bumptech.glide.GlideUtils.localizeDigits(monthName + " " + year);
                binding.textView5.setText(nameMonthYear);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (kind == 1) {
            // Same month and year derivation as kind 0, with the title written to the diary
            // binding.
            int year = (int) (Math.round((double) (position / 12)) + 1300);
            int month = CalendarUtils.getYearCyclePosition(position);
            DiaryActivity activity = (DiaryActivity) target;
            String monthName = com.bumptech.glide.GlideUtils.getPersianMonthNameAlt(activity, month);
            Ui binding = activity.binding;
            if (binding != null) {
                String nameMonthYear = com.bumptech.glide.GlideUtils.localizeDigits(monthName + " " + year);
                ((TextView) binding.m).setText(nameMonthYear);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
