/*
 * Builds and drives the home screen of a Persian calendar. onCreateView inflates the layout and
 * collects its views into a HomeBinding. onViewCreated reads today's date and hands it to
 * setupCalendar, which fills the month pager, the tab pager with its TabLayout, the header texts
 * and the button listeners for that date. Every method shares the binding field, which is set only
 * between onCreateView and onDestroyView, so each use passes a null check first. The page
 * callbacks and the tab mediator are kept in fields so a later setupCalendar call can remove the
 * old ones before adding new ones. showSearchDialog gathers holiday entries into one list and
 * opens a dialog whose results come from filterAndShow.
 */
package app.obbefen.persepoliscalendar.ui.home;

import app.tasks2.ClickActionListener;
import app.tasks2.EmptyDialogListener;
import app.tasks2.TabTitleConfigurator;

import app.ui.listeners.AppBarOffsetListener;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.pager.CalendarPagerAdapter;

import ui.home.listeners.CalendarDialogClickListener;
import ui.home.listeners.CalendarPageChangeListener;
import ui.home.listeners.HomeDialogClickListener;
import ui.home.listeners.HomeNavClickListener;
import ui.home.listeners.SearchEditorActionListener;
import ui.home.listeners.SearchTextWatcher;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayoutMediator;

import seek.EventListAdapter;

import app.countdown.CalendarUtils;

import app.util.MultiActionLambda;

import holiday.CalendarEntry;
import holiday.Holidays;

import androidx.appcompat.app.AlertDialog;

import calendar.PersianDate;
import calendar.PersianDate;

import android.content.Context;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.GlideUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.HomeBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; a method that reads it outside that window
     * fails at checkNotNull before it touches a view.
     */
    public HomeBinding binding;
    /**
     * Index of the tab pager page shown when setupCalendar rebuilds that pager, so the current tab
     * is restored instead of reset to the first.
     */
    public int selectedPage;
    /**
     * Callback now registered on monthPager; kept so the next setupCalendar call can unregister it
     * before it registers a new one.
     */
    private ViewPager2.OnPageChangeCallback monthPageCallback;
    private ViewPager2.OnPageChangeCallback tabPageCallback;
    /**
     * Mediator that links tabLayout to tabPager; held so that a rebuild can detach the old one
     * first.
     */
    private TabLayoutMediator tabMediator;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        HomeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((AppBarLayout) binding.appBar).addOnOffsetChangedListener(new AppBarOffsetListener(1, this));
        // Today's date as a PersianDate; its year, month and day seed the first setupCalendar call
        // for this view.
        PersianDate nowDate = CalendarUtils.getTodayDate();
        int nowMonth = nowDate.month;
        int now = nowDate.day;
        setupCalendar(nowDate.year, nowMonth, now);
        HomeBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // firstNavButton gets its listener here, once per view, while the other nav and date
        // buttons get new listeners on every setupCalendar call.
        HomeNavClickListener homeNavClickListener = new HomeNavClickListener(this, 0);
        ImageView imageView = (ImageView) binding2.firstNavButton;
        imageView.setOnClickListener(homeNavClickListener);
    }

    /**
     * Loads an image bundled in the app's assets into the backdrop view through Glide.
     */
    public final void loadBackdrop() {
        Context context = requireContext();
        HomeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView backdrop = (ImageView) binding.backdrop;
        Intrinsics.checkNotNullExpressionValue(backdrop, "backdrop");
        // Any exception from the load is caught and printed, so a failed image never aborts
        // setupCalendar, which calls this partway through.
        try {
            Glide.getRetriever(context).get(context).load("file:///android_asset/pic/korosh.jpg").into(backdrop);
        } catch (Exception e9) {
            e9.printStackTrace();
        }
    }

    /**
     * Rebuilds the screen for the given date and may run again on the same view for another date.
     * Each call creates new adapters, swaps the page callbacks and the tab mediator, and rewrites
     * the header texts and button listeners. It needs binding to be set, so it must run between
     * onCreateView and onDestroyView.
     */
    public final void setupCalendar(int year, int month, int day) {
        b_2.D(requireContext());
        HomeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Replays the entrance animation on the whole coordinator each time a date is set up.
        Animation animEntrance = AnimationUtils.loadAnimation(requireContext(), app.obbefen.persepoliscalendar.R.anim.screen_enter);
        ((CoordinatorLayout) binding.coordinator).startAnimation(animEntrance);
        HomeBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        LifecycleRegistry lifecycle = this.mLifecycleRegistry;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // Month pager adapter, built on the child fragment manager and this fragment's lifecycle.
        // The current page is then set to (year − 1300) × 12 + month − 1 with no smooth scroll:
        // for year 1403, month 5 that is 103 × 12 + 4 = 1240, and year 1300, month 1 maps to page
        // 0.
        CalendarPagerAdapter days = new CalendarPagerAdapter(childFragmentManager, lifecycle, day, month, year, 1);
        ((ViewPager2) binding2.monthPager).setAdapter(days);
        // one page per month, counted from the start of year 1300
        ((ViewPager2) binding2.monthPager).setCurrentItem(((year - 1300) * 12) + month + (-1), false);
        ((ViewPager2) binding2.monthPager).unregisterOnPageChangeCallback(this.monthPageCallback);
        // The old callback is unregistered first, so repeated setupCalendar calls replace the
        // listener instead of stacking several on the same pager.
        this.monthPageCallback = new CalendarPageChangeListener(this, 0);
        ((ViewPager2) binding2.monthPager).registerOnPageChangeCallback(this.monthPageCallback);
        // This one string array gives both the number of tab pages and their titles, which keeps
        // the tabs and the pages in step.
        String[] calendarNames = getResources().getStringArray(2130903051);
        Intrinsics.checkNotNullExpressionValue(calendarNames, "getStringArray(...)");
        HomeBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        LifecycleRegistry lifecycle2 = this.mLifecycleRegistry;
        Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
        // Tab pager adapter, a different class from the month pager's adapter, sized by
        // calendarNames.length and given the same date.
        ui.home.listeners.CalendarPagerAdapter years = new ui.home.listeners.CalendarPagerAdapter(childFragmentManager2, lifecycle2, calendarNames.length, year, month, day);
        ((ViewPager2) binding3.tabPager).setAdapter(years);
        ((ViewPager2) binding3.tabPager).setCurrentItem(this.selectedPage, false);
        ((ViewPager2) binding3.tabPager).unregisterOnPageChangeCallback(this.tabPageCallback);
        // Same replace-then-register step as for the month pager, with CalendarPageChangeListener
        // built with 1 instead of 0.
        this.tabPageCallback = new CalendarPageChangeListener(this, 1);
        ((ViewPager2) binding3.tabPager).registerOnPageChangeCallback(this.tabPageCallback);
        TabLayout tabLayout3 = (TabLayout) binding3.tabLayout;
        HomeBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // Any earlier mediator is detached before the new one is attached, so only one mediator
        // drives the tabs; on the first call the field is still null and is skipped.
        if (this.tabMediator != null) {
            this.tabMediator.detach();
        }
        this.tabMediator = new TabLayoutMediator(tabLayout3, (ViewPager2) binding4.tabPager, new TabTitleConfigurator(1, calendarNames));
        this.tabMediator.attach();
        // The backdrop is reloaded on every rebuild; loadBackdrop swallows any failure.
        loadBackdrop();
        String monthName = GlideUtils.getPersianMonthNameAlt(requireContext(), month);
        HomeBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        TextView textView = (TextView) binding5.monthYearText;
        // The month name and the year are joined with a space, and the whole string goes through
        // localizeDigits, for example the name for month 5 followed by 1403.
        String textYear = GlideUtils.localizeDigits(monthName + " " + year);
        textView.setText(textYear);
        HomeBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((TextView) binding6.fullDateText).setText(GlideUtils.formatPersianDateLong(requireContext(), new PersianDate(year, month, day)));
        HomeBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ((ImageView) binding7.secondNavButton).setOnClickListener(new HomeNavClickListener(this, 1));
        HomeBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ((ImageView) binding8.thirdNavButton).setOnClickListener(new HomeNavClickListener(this, 2));
        HomeBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ((ImageView) binding9.firstDateButton).setOnClickListener(new CalendarDialogClickListener(this, day, month, year, 0));
        HomeBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ((ImageView) binding10.secondDateButton).setOnClickListener(new CalendarDialogClickListener(this, year, month, day, 1));
        HomeBinding binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        ((ImageView) binding11.fourthNavButton).setOnClickListener(new HomeNavClickListener(this, 3));
    }

    /**
     * Shows the entries of arrayList whose title contains query, or shows the noList view when
     * none match. Matching is case-sensitive because contains is called with ignoreCase false. An
     * empty query matches every title, so the whole list is shown. Each call builds a new list and
     * a new adapter and leaves arrayList unchanged.
     */
    public final void filterAndShow(AlertDialog alertDialog, RecyclerView recyclerView, View noList, String query, ArrayList<CalendarEntry> arrayList) {
        ArrayList<CalendarEntry> list = new ArrayList<>();
        for (Object obj : arrayList) {
            if (StringsKt.contains(((CalendarEntry) obj).title, query, false)) {
                list.add((CalendarEntry) obj);
            }
        }
        // With no matches the results list is set to GONE (8) and the placeholder to VISIBLE (0).
        // An empty source list also ends here.
        if (list.isEmpty()) {
            recyclerView.setVisibility(8);
            noList.setVisibility(0);
            return;
        }
        recyclerView.setVisibility(0);
        noList.setVisibility(8);
        Context ctx = requireContext();
        EventListAdapter adp = new EventListAdapter(ctx, list, 0);
        // A click on an item goes to a MultiActionLambda that holds this fragment and alertDialog.
        adp.clickListener = new MultiActionLambda(this, 1, alertDialog);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adp);
    }

    /**
     * Opens a search dialog over all holiday entries. The first fill and every listener attached
     * below share one dialog, one set of views, one input field and one combined list.
     */
    public final void showSearchDialog() {
        ArrayList<CalendarEntry> arrayList = new ArrayList<>();

        List fixedDates = Holidays.fixedHolidays;
        ArrayList fixedHolidays = Holidays.loadEntries(requireContext(), Holidays.fixedHolidays);
        ArrayList globalHolidays = Holidays.loadEntries(requireContext(), Holidays.regionalHolidays);
        ArrayList islamicHolidays = Holidays.loadEntries(requireContext(), Holidays.shiftedHolidays);

        // Entries are joined in this order: fixed, then shifted, then regional. The filter keeps
        // this order, so results appear in it.
        arrayList.addAll(fixedHolidays);
        arrayList.addAll(islamicHolidays);
        arrayList.addAll(globalHolidays);
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(requireContext());
        // Not cancelable, so the back key and taps outside the dialog do not close it; it closes
        // through its buttons.
        alert.setCancelable(false);
        View inflate = getLayoutInflater().inflate(2131558501, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View searchInput = inflate.findViewById(2131362567);
        Intrinsics.checkNotNullExpressionValue(searchInput, "findViewById(...)");
        TextInputEditText searchInput2 = (TextInputEditText) searchInput;
        View findViewById = inflate.findViewById(2131362201);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView clearTxt = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(2131362414);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        RecyclerView searchResults = (RecyclerView) findViewById2;
        View findViewById3 = inflate.findViewById(2131362691);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        NestedScrollView noList = (NestedScrollView) findViewById3;
        // The negative button gets an EmptyDialogListener, and the positive button is handled by
        // HomeDialogClickListener with the value 1.
        alert.setNegativeButton("بازگشت", new EmptyDialogListener(6));
        alert.setPositiveButton("پاک کردن", new HomeDialogClickListener(this, 1));
        alert.setView(inflate);
        // The dialog is created before the first filter because the adapter's click handler is
        // given the dialog.
        AlertDialog alertDialog = alert.create();
        searchInput2.setText("");
        // Filling with an empty query lists every entry before the user types anything.
        filterAndShow(alertDialog, searchResults, noList, "", arrayList);
        // The clear icon, the editor action and text changes all get the same dialog, views, input
        // and list, so they all work on the same state.
        clearTxt.setOnClickListener(new ClickActionListener(this, alertDialog, searchResults, noList, searchInput2, arrayList, 1));
        searchInput2.setOnEditorActionListener(new SearchEditorActionListener(this, alertDialog, searchResults, noList, searchInput2, arrayList));
        searchInput2.addTextChangedListener(new SearchTextWatcher(this, alertDialog, searchResults, noList, searchInput2, arrayList));
        alertDialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558526, viewGroup, false);
        int id = 2131361884;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361884);
        if (appBar != null) {
            id = 2131361899;
            ImageView backdrop = (ImageView) ViewBindings.findChildViewById(view, 2131361899);
            if (backdrop != null) {
                id = 2131361942;
                ImageView secondDateButton = (ImageView) ViewBindings.findChildViewById(view, 2131361942);
                if (secondDateButton != null) {
                    id = 2131361956;
                    ImageView firstDateButton = (ImageView) ViewBindings.findChildViewById(view, 2131361956);
                    if (firstDateButton != null) {
                        id = 2131361960;
                        ImageView thirdNavButton = (ImageView) ViewBindings.findChildViewById(view, 2131361960);
                        if (thirdNavButton != null) {
                            id = 2131361963;
                            ImageView secondNavButton = (ImageView) ViewBindings.findChildViewById(view, 2131361963);
                            if (secondNavButton != null) {
                                id = 2131361967;
                                ImageView fourthNavButton = (ImageView) ViewBindings.findChildViewById(view, 2131361967);
                                if (fourthNavButton != null) {
                                    id = 2131361974;
                                    ImageView firstNavButton = (ImageView) ViewBindings.findChildViewById(view, 2131361974);
                                    if (firstNavButton != null) {
                                        id = 2131362023;
                                        // The collapsing toolbar, the RelativeLayout and the
                                        // MaterialToolbar are only checked for presence; they are
                                        // not stored in the binding.
                                        if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, 2131362023) != null) {
                                            id = 2131362069;
                                            MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(view, 2131362069);
                                            if (divider != null) {
                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                id = 2131362513;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362513) != null) {
                                                    id = 2131362514;
                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362514);
                                                    if (tabLayout != null) {
                                                        id = 2131362569;
                                                        TextView monthYearText = (TextView) ViewBindings.findChildViewById(view, 2131362569);
                                                        if (monthYearText != null) {
                                                            id = 2131362572;
                                                            TextView fullDateText = (TextView) ViewBindings.findChildViewById(view, 2131362572);
                                                            if (fullDateText != null) {
                                                                id = 2131362598;
                                                                if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131362598) != null) {
                                                                    id = 2131362693;
                                                                    ViewPager2 tabPager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                            2131362693);
                                                                    if (tabPager != null) {
                                                                        id = 2131362694;
                                                                        ViewPager2 monthPager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                                2131362694);
                                                                        if (monthPager != null) {
                                                                            // root is passed twice, as the binding's root and as
                                                                            // the coordinator that setupCalendar animates.
                                                                            this.binding = new HomeBinding(root, appBar, backdrop,
                                                                                    secondDateButton, firstDateButton, thirdNavButton,
                                                                                    secondNavButton, fourthNavButton, firstNavButton,
                                                                                    divider, root, tabLayout, monthYearText, fullDateText,
                                                                                    tabPager, monthPager);
                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup has failed; the message ends with the resource name of the
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled marks the callback as handled, as the superclass method would, which the
        // fragment framework checks afterwards.
        this.mCalled = true;
        // Dropping the binding stops the fragment holding destroyed views; any later use fails its
        // checkNotNull until onCreateView runs again.
        this.binding = null;
    }
}
