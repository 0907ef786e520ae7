/*
 * Inflates the home screen layout and finds each required view by id. If any view is absent it
 * fails with that view's resource name. inflate() always inflates without attaching and adds the
 * root itself when asked, so bind() sees the same tree either way. bind() looks the views up one
 * after another and stops at the first one missing. The root view fills both the root and the
 * coordinator fields.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

/** View binding of the home screen (layout fragment_home), generated form; not ads code. */
public final class HomeBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final ImageView backdrop;
    public final ImageView secondDateButton;
    public final ImageView firstDateButton;
    public final ImageView thirdNavButton;
    public final ImageView secondNavButton;
    public final ImageView fourthNavButton;
    public final ImageView firstNavButton;
    public final MaterialDivider divider;
    /**
     * The same object as root; bind() passes the root view for both.
     */
    public final CoordinatorLayout coordinator;
    public final TabLayout tabLayout;
    public final TextView monthYearText;
    public final TextView fullDateText;
    public final ViewPager2 tabPager;
    public final ViewPager2 monthPager;

    /**
     * Makes no null checks; bind() calls it only after every lookup has succeeded.
     */
    public HomeBinding(CoordinatorLayout root, AppBarLayout appBar, ImageView backdrop, ImageView secondDateButton, ImageView firstDateButton, ImageView thirdNavButton, ImageView secondNavButton, ImageView fourthNavButton, ImageView firstNavButton, MaterialDivider divider, CoordinatorLayout coordinator, TabLayout tabLayout, TextView monthYearText, TextView fullDateText, ViewPager2 tabPager, ViewPager2 monthPager) {
        this.root = root;
        this.appBar = appBar;
        this.backdrop = backdrop;
        this.secondDateButton = secondDateButton;
        this.firstDateButton = firstDateButton;
        this.thirdNavButton = thirdNavButton;
        this.secondNavButton = secondNavButton;
        this.fourthNavButton = fourthNavButton;
        this.firstNavButton = firstNavButton;
        this.divider = divider;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.monthYearText = monthYearText;
        this.fullDateText = fullDateText;
        this.tabPager = tabPager;
        this.monthPager = monthPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent still supplies the root's layout params; attaching
        // is done separately below, and that step needs a non-null parent.
        View rootView = inflater.inflate(2131558526, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static HomeBinding bind(View rootView) {
        // Holds the id last looked up, so after a break it names the view that was missing.
        int id = 0;
        // Each break leaves this block and falls through to the throw; only a full set of views
        // reaches the return.
        missingId: {
            id = 2131361884;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = 2131361899;
            ImageView backdrop = rootView.findViewById(id);
            if (backdrop == null) {
                break missingId;
            }
            id = 2131361942;
            ImageView secondDateButton = rootView.findViewById(id);
            if (secondDateButton == null) {
                break missingId;
            }
            id = 2131361956;
            ImageView firstDateButton = rootView.findViewById(id);
            if (firstDateButton == null) {
                break missingId;
            }
            id = 2131361960;
            ImageView thirdNavButton = rootView.findViewById(id);
            if (thirdNavButton == null) {
                break missingId;
            }
            id = 2131361963;
            ImageView secondNavButton = rootView.findViewById(id);
            if (secondNavButton == null) {
                break missingId;
            }
            id = 2131361967;
            ImageView fourthNavButton = rootView.findViewById(id);
            if (fourthNavButton == null) {
                break missingId;
            }
            id = 2131361974;
            ImageView firstNavButton = rootView.findViewById(id);
            if (firstNavButton == null) {
                break missingId;
            }
            id = 2131362069;
            MaterialDivider divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = 2131362514;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = 2131362569;
            TextView monthYearText = rootView.findViewById(id);
            if (monthYearText == null) {
                break missingId;
            }
            id = 2131362572;
            TextView fullDateText = rootView.findViewById(id);
            if (fullDateText == null) {
                break missingId;
            }
            id = 2131362693;
            ViewPager2 tabPager = rootView.findViewById(id);
            if (tabPager == null) {
                break missingId;
            }
            id = 2131362694;
            ViewPager2 monthPager = rootView.findViewById(id);
            if (monthPager == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout twice; a layout whose root is another type
            // throws ClassCastException here instead of the missing-view error.
            return new HomeBinding((CoordinatorLayout) rootView, appBar, backdrop, secondDateButton, firstDateButton, thirdNavButton, secondNavButton, fourthNavButton, firstNavButton, divider, (CoordinatorLayout) rootView, tabLayout, monthYearText, fullDateText, tabPager, monthPager);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
