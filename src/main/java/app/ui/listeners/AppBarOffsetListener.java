/*
 * Fades and swaps header views as a collapsing app bar scrolls, for one of three screens chosen by
 * kind. Each offset change is turned into a progress value from 0 (expanded) to 1 (collapsed). The
 * month pager's alpha is set to the complement of that value. At exactly full collapse a divider
 * and a compact title are shown and the month title is hidden, and any other offset reverses that.
 * The target screen's binding is read again before every view update, and a missing binding stops
 * the update with an exception.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.persepoliscalendar.ui.home.HomeFragment;
import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

import com.google.android.gms.internal.ads.Ui;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;

import r2.WaterActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Selects the branch in onOffsetChanged: 0 drives a WaterActivity, 1 a HomeFragment, and any
     * other value a DiaryActivity; target must be an instance of that type, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AppBarOffsetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (kind == 0) {
            int defaultIndex = WaterActivity.defaultIndex;
            // Kotlin's null-parameter check throws if the layout passed in is null, before the
            // scroll range is read.
            Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
            // Offsets run from 0 down to minus the total scroll range, so with a range of 300 an
            // offset of -150 gives alpha 0.5 and -300 gives 0; if the range is 0, the float
            // division yields NaN or Infinity instead of throwing.
            float alphaBar = 1 - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            float scrollProgress = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            WaterActivityBinding binding = ((WaterActivity) target).binding;
            if (binding != null) {
                binding.calendarPager.setAlpha(alphaBar);
            } else {
                // The Kotlin helper throws UninitializedPropertyAccessException naming binding, so
                // the following throw is never reached and no view is touched.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Exact float equality, so the collapsed layout appears only when the offset equals
            // the full scroll range; with a range of 300, an offset of -299 still takes the
            // expanded branch, and a NaN or Infinity progress from a zero range always does too.
            if (scrollProgress == 1.0f) {
                // Each view update reads the activity's binding field again and repeats the same
                // check, so each of the three updates uses whatever value the field holds at that
                // read.
                WaterActivityBinding binding2 = ((WaterActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.toolbarDivider.setVisibility(View.VISIBLE);
                binding2 = ((WaterActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.monthTitle.setVisibility(View.GONE);
                binding2 = ((WaterActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.toolbarTitle.setVisibility(View.VISIBLE);
            } else {
                // Any progress short of 1 restores the expanded header: the divider and toolbar
                // title are hidden and the month title is shown.
                WaterActivityBinding binding2 = ((WaterActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.toolbarDivider.setVisibility(View.GONE);
                binding2 = ((WaterActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.monthTitle.setVisibility(View.VISIBLE);
                binding2 = ((WaterActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.toolbarTitle.setVisibility(View.GONE);
            }
        } else if (kind == 1) {
            Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
            float alphaBar = 1 - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            float scrollProgress = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            com.google.android.gms.internal.ads.HomeBinding binding = ((HomeFragment) target).binding;
            // checkNotNull throws NullPointerException if the fragment's binding is null, unlike
            // the other two branches, which throw UninitializedPropertyAccessException.
            Intrinsics.checkNotNull(binding);
            ((ViewPager2) binding.monthPager).setAlpha(alphaBar);
            binding = ((HomeFragment) target).binding;
            // The backdrop fades at a tenth of the pager's alpha, so it is at most 0.1 when
            // expanded and 0.05 at half collapse.
            Intrinsics.checkNotNull(binding);
            ((ImageView) binding.backdrop).setAlpha(alphaBar * 0.1f);
            if (scrollProgress == 1.0f) {
                // This is the same collapsed/expanded swap as the water branch, applied to the
                // home binding's divider, month-year text and full-date text.
                com.google.android.gms.internal.ads.HomeBinding binding2 = ((HomeFragment) target).binding;
                Intrinsics.checkNotNull(binding2);
                ((MaterialDivider) binding2.divider).setVisibility(View.VISIBLE);
                binding2 = ((HomeFragment) target).binding;
                Intrinsics.checkNotNull(binding2);
                ((TextView) binding2.monthYearText).setVisibility(View.GONE);
                binding2 = ((HomeFragment) target).binding;
                Intrinsics.checkNotNull(binding2);
                ((TextView) binding2.fullDateText).setVisibility(View.VISIBLE);
            } else {
                com.google.android.gms.internal.ads.HomeBinding binding2 = ((HomeFragment) target).binding;
                Intrinsics.checkNotNull(binding2);
                ((MaterialDivider) binding2.divider).setVisibility(View.GONE);
                binding2 = ((HomeFragment) target).binding;
                Intrinsics.checkNotNull(binding2);
                ((TextView) binding2.monthYearText).setVisibility(View.VISIBLE);
                binding2 = ((HomeFragment) target).binding;
                Intrinsics.checkNotNull(binding2);
                ((TextView) binding2.fullDateText).setVisibility(View.GONE);
            }
        } else {
            // Fallback branch for every kind other than 0 and 1; it repeats the water branch's
            // steps on the diary activity's binding fields.
            int defaultFlag = DiaryActivity.defaultFlag;
            Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
            float alphaBar = 1 - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            float scrollProgress = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            Ui binding = ((DiaryActivity) target).binding;
            if (binding != null) {
                ((ViewPager2) binding.o).setAlpha(alphaBar);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The collapsed and expanded cases toggle the same three views as the other branches,
            // with one title visible while its counterpart is gone.
            if (scrollProgress == 1.0f) {
                Ui binding2 = ((DiaryActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialDivider) binding2.j).setVisibility(View.VISIBLE);
                binding2 = ((DiaryActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding2.m).setVisibility(View.GONE);
                binding2 = ((DiaryActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding2.n).setVisibility(View.VISIBLE);
            } else {
                Ui binding2 = ((DiaryActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialDivider) binding2.j).setVisibility(View.GONE);
                binding2 = ((DiaryActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding2.m).setVisibility(View.VISIBLE);
                binding2 = ((DiaryActivity) target).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding2.n).setVisibility(View.GONE);
            }
        }
    }
}
