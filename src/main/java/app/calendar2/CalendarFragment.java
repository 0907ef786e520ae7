/*
 * Shows one day's page. The day comes from the FRG_YEAR, FRG_MONTH and FRG_DAY arguments as a
 * PersianDate, which is also turned into two CivilDate values for the holiday and device-event
 * lookups. onCreateView binds the calendar1 layout into the binding field. onViewCreated wires the
 * buttons and fills the holiday list. showCalendar fills the title, share button and event list,
 * but callers run it only once READ_CALENDAR is granted; until then a card is shown in place of
 * that section. onResume re-runs showCalendar whenever access is granted, and onDestroyView drops
 * the binding, so these methods may only run between view creation and view destruction.
 */
package app.calendar2;
import app.obbefen.persepoliscalendar.R;

import app.tasks.ResultCallback;

import app.tasks2.ClickDispatcher;
import app.tasks2.MultiClickListener;

import app.ui.click.ActionClickListener;

import app.ui.listeners.MultiActionClickListener;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.obbefen.persepoliscalendar.databinding.Calendar1Binding;

import callbacks.LauncherContract;

import holiday.Holidays;

import seek.EventListAdapter;

import vocabulary.ContentAdapter;

import app.countdown.EntryDateComparator;

import kotlin.collections.CollectionsKt;

import calendar.CivilDate;
import calendar.CivilDate;
import calendar.PersianDate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.n_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CalendarFragment extends Fragment {
    /**
     * Set by onCreateView and cleared by onDestroyView; every use re-reads it and passes it
     * through checkNotNull, which throws NullPointerException when it is null.
     */
    public Calendar1Binding binding;
    /**
     * Created once per fragment around the same AtomicReference that is handed to
     * preAttachListener, so both work on one shared holder.
     */
    public final n_2 activityLauncher;

    /**
     * All registration setup happens in the constructor, which the exception message below
     * requires. The permission contract, the result callback and the launcher contract go to
     * preAttachListener together with an empty AtomicReference.
     */
    public CalendarFragment() {
        super();

        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        ResultCallback callback = new ResultCallback(5, this);
        LauncherContract activity = new LauncherContract(26, this);

        // When D exceeds 1, construction fails with IllegalStateException before any listener or
        // launcher is created.
        if (D > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }

        // Left empty here; preAttachListener and activityLauncher both receive this same
        // reference.
        AtomicReference launcher = new AtomicReference<>();

        r_2 preAttachListener = new r_2(this, activity, launcher, permissionsContract, callback);

        // Register right away once the fragment has a state, otherwise wait until it is attached.
        if (D >= 0) {
            preAttachListener.a();
        } else {
            w0.add(preAttachListener);
        }

        this.activityLauncher = new n_2(launcher);
    }

    /**
     * Inflates calendar1 without attaching it to viewGroup, because the fragment host attaches the
     * returned root. It then looks up every required child in a fixed order. Each step stores the
     * child's id in i before the lookup, so when a lookup returns null the nested ifs fall through
     * with i naming that child. Example: if eventsList2 is absent, i is R.id.eventsList2 and the
     * exception message ends with that id's resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View view = layoutInflater.inflate(R.layout.calendar1, viewGroup, false);
        int i = R.id.button;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button);
        if (materialButton != null) {
            i = R.id.imageView1;
            ImageView imageView1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageView1);
            if (imageView1 != null) {
                i = R.id.imageView2;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageView2);
                if (imageView2 != null) {
                    i = R.id.imageView3;
                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageView3);
                    if (imageView3 != null) {
                        i = R.id.cardView;
                        MaterialCardView materialCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardView);
                        if (materialCardView != null) {
                            i = R.id.titleText;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                            if (textView != null) {
                                i = R.id.emptyText;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emptyText);
                                if (textView2 != null) {
                                    i = R.id.eventsList;
                                    RecyclerView recyclerView1 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.eventsList);
                                    if (recyclerView1 != null) {
                                        i = R.id.eventsList2;
                                        RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.eventsList2);
                                        if (recyclerView2 != null) {
                                            i = R.id.linearLayout;
                                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout);
                                            if (linearLayout != null) {
                                                i = R.id.emptyText2;
                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emptyText2);
                                                if (textView3 != null) {
                                                    // The layout root itself must be a NestedScrollView;
                                                    // any other root type fails this cast with
                                                    // ClassCastException.
                                                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                    Calendar1Binding calendarBinding = new Calendar1Binding(
                                                            nestedScrollView,
                                                            materialButton,
                                                            imageView1,
                                                            imageView2,
                                                            imageView3,
                                                            materialCardView,
                                                            textView,
                                                            textView2,
                                                            recyclerView1,
                                                            recyclerView2,
                                                            linearLayout,
                                                            textView3
                                                    );
                                                    // Kept for every later method; it stays set until
                                                    // onDestroyView clears it.
                                                    this.binding = calendarBinding;

                                                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");

                                                    return nestedScrollView;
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

        // Reached only when a lookup failed; i still holds the id of the first missing child.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets mCalled itself without calling super.onResume(). Re-checks READ_CALENDAR on every
     * resume (0 is PERMISSION_GRANTED), so the calendar section appears once access has been
     * granted. Without access nothing is changed here, so a section already shown stays visible.
     */
    @Override
    public final void onResume() {
        mCalled = true;

        boolean hasAccess = androidx.core.content.ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.READ_CALENDAR"
        ) == 0;

        if (hasAccess) {
            showCalendar();
        }

    }

    /**
     * Runs after onCreateView, so binding is already set. Wires the top button, chooses between
     * the calendar section and the card, then builds the holiday list for the argument date.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        Calendar1Binding associatedBinding = this.binding;
        Intrinsics.checkNotNull(associatedBinding);

        MaterialButton magicButton = (MaterialButton) associatedBinding.button;
        ClickDispatcher clickListener = new ClickDispatcher(1, this);

        magicButton.setOnClickListener(clickListener);

        Calendar1Binding cardBinding;
        Calendar1Binding layoutBinding;
        boolean hasReadCalendarPerm = androidx.core.content.ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.READ_CALENDAR"
        ) == 0;


        // With access the section is filled now, and onResume fills it again when the fragment
        // resumes, so showCalendar has to give the same result when repeated.
        if (hasReadCalendarPerm) {
            showCalendar();

        } else {

            // Without access the card is made VISIBLE (0) and the calendar section GONE (8), so
            // its title, share button and event list stay hidden.
            cardBinding = this.binding;
            Intrinsics.checkNotNull(cardBinding);

            MaterialCardView cardview = (MaterialCardView) cardBinding.cardView;
            cardview.setVisibility(0);

            layoutBinding = this.binding;
            Intrinsics.checkNotNull(layoutBinding);

            LinearLayout linearLayout = (LinearLayout) layoutBinding.linearLayout;
            linearLayout.setVisibility(8);
        }

        // Absent keys fall back to year 1402, month 1, day 1, and requireArguments throws
        // IllegalStateException if no Bundle was set. showCalendar reads the same three keys, so
        // both methods describe one date.
        int year = this.requireArguments().getInt("FRG_YEAR", 1402);
        int month = this.requireArguments().getInt("FRG_MONTH", 1);
        int dayOfMonth = this.requireArguments().getInt("FRG_DAY", 1);

        PersianDate lc = new PersianDate(year, month, dayOfMonth);
        // Two CivilDate conversions from the same PersianDate that differ only in the second
        // argument, 0 for civil and 1 for miladi; each is checked against its own holiday table
        // below.
        CivilDate civil = new CivilDate(lc, 0);

        CivilDate miladi = new CivilDate(lc, 1);

        List holidays = new ArrayList();


        Context context = this.requireContext();
        // Each table is queried with the month and day of its own date. fixedHolidays uses the
        // argument month and day, regionalHolidays uses civil's, and shiftedHolidays uses
        // miladi's.
        List national = Holidays.fixedHolidays;

        List nationalEvents = Holidays.getHolidays(month, dayOfMonth, context, national);


        Context context1 = this.requireContext();
        List holiday2 = Holidays.regionalHolidays;

        int civilMonth = civil.month;
        List list = Holidays.getHolidays(civilMonth, civil.day, context1, holiday2);

        Context context2 = this.requireContext();
        List holiday3 = Holidays.shiftedHolidays;

        int miladiMonth = miladi.month;
        List m = Holidays.getHolidays(miladiMonth, miladi.day, context2, holiday3);


        // The merged order is fixed, then shifted, then regional entries. The adapter and the
        // imageView3 listener both receive this exact list. No duplicates are removed, so an entry
        // found in two tables appears twice.
        holidays.addAll(nationalEvents);
        holidays.addAll(m);
        holidays.addAll(list);

        // A non-empty list shows eventsList and hides emptyText, and an empty one does the
        // reverse, so exactly one of the two is visible.
        if (!holidays.isEmpty()) {
            Calendar1Binding binding = this.binding;
            Intrinsics.checkNotNull(binding);

            this.requireContext();
            RecyclerView recyclerView = (RecyclerView) binding.eventsList;

            recyclerView.setLayoutManager(new LinearLayoutManager(1));

            // Besides the merged list, the adapter also receives lc, the Persian date of this
            // page.
            EventListAdapter adapter = new EventListAdapter(this.requireActivity(), holidays, lc);

            recyclerView.setAdapter(adapter);

            recyclerView.setVisibility(0);

            Calendar1Binding emptyBinding = this.binding;
            Intrinsics.checkNotNull(emptyBinding);
            TextView emptyText = (TextView) emptyBinding.emptyText;

            int visibility;
            visibility = 8;
            emptyText.setVisibility(visibility);

        } else {
            Calendar1Binding listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);

            RecyclerView recyclerView = (RecyclerView) listBinding.eventsList;
            recyclerView.setVisibility(8);

            Calendar1Binding originalBinding = this.binding;
            Intrinsics.checkNotNull(originalBinding);
            Object emptyView = originalBinding.emptyText;

            TextView textView = (TextView) emptyView;
            textView.setVisibility(0);
        }

        Calendar1Binding clickBinding = this.binding;
        Intrinsics.checkNotNull(clickBinding);

        // imageView3's listener gets both converted dates, lc and the same list object the adapter
        // shows, so both see identical entries.
        ImageView calendarbutton = (ImageView) clickBinding.imageView3;


        ActionClickListener actionClickListener = new ActionClickListener(
                civil,
                holidays,
                this,
                lc,
                miladi,
                4
        );

        calendarbutton.setOnClickListener(actionClickListener);

    }

    /**
     * Fills the calendar section; both callers run it only after READ_CALENDAR is confirmed
     * granted. It hides the card, shows linearLayout, rebuilds the date from the arguments and
     * replaces the listeners and event adapter each time. Repeated calls therefore leave the same
     * result, provided binding is still set.
     */
    public final void showCalendar() {

        Calendar1Binding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        MaterialCardView cardView = (MaterialCardView) binding.cardView;
        cardView.setVisibility(8);

        Calendar1Binding layoutBinding = this.binding;
        Intrinsics.checkNotNull(layoutBinding);
        Object layoutView = layoutBinding.linearLayout;

        LinearLayout linearLayout = (LinearLayout) layoutView;

        linearLayout.setVisibility(0);

        int year = this.requireArguments().getInt("FRG_YEAR", 1402);
        int month = this.requireArguments().getInt("FRG_MONTH", 1);
        int dayOfMonth = this.requireArguments().getInt("FRG_DAY", 1);

        PersianDate lc = new PersianDate(year, month, dayOfMonth);
        CivilDate civil = new CivilDate(lc, 0);

        new CivilDate(lc, 1);

        Calendar1Binding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // imageView2's listener receives the raw argument year, month and day rather than the
        // converted dates.
        MultiActionClickListener multiActionClickListener = new MultiActionClickListener(
                this,
                year,
                month,
                dayOfMonth,
                1
        );
        Object previousView = binding2.imageView2;
        ImageView previousButton = (ImageView) previousView;
        previousButton.setOnClickListener(multiActionClickListener);

        // dateString keeps its unlocalized digits. The title shows the digit-localized version,
        // while the share listener on imageView1 gets the original string together with civil.
        String dateString = com.bumptech.glide.GlideUtils.formatPersianDateShort(this.requireContext(), lc);
        Calendar1Binding titleBinding = this.binding;
        Intrinsics.checkNotNull(titleBinding);
        ((TextView) titleBinding.titleText).setText(com.bumptech.glide.GlideUtils.localizeDigits(dateString));

        Calendar1Binding shareBinding = this.binding;
        Intrinsics.checkNotNull(shareBinding);

        MultiClickListener shareClickListener = new MultiClickListener(this, dateString, civil, 1);
        ImageView shareButton = (ImageView) shareBinding.imageView1;
        shareButton.setOnClickListener(shareClickListener);

        // Any exception from the event lookup, the sorting or the adapter setup is only printed.
        // The title and listeners set above remain, and any view changed before the failure keeps
        // its new state.
        try {

            int eventDay = civil.day;
            // The month passed is one less than civil.month, so civil month 5 is sent as 4; day
            // and year are passed unchanged.
            int eventMonth = civil.month - 1;
            int eventYear = civil.year;

            List events = AppUtils.getEventsOnDate(requireContext(), eventDay, eventMonth, eventYear);

            // Events are ordered with EntryDateComparator before display; sortedWith returns a new
            // list and leaves events untouched.
            List stringEvents = CollectionsKt.sortedWith(events, new EntryDateComparator());

            // Same either-or as the holiday list: with events, eventsList2 is shown and emptyText2
            // hidden; otherwise the reverse.
            if (!stringEvents.isEmpty()) {
                Calendar1Binding binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);

                RecyclerView eventsView = (RecyclerView) binding1.eventsList2;

                this.requireContext();
                eventsView.setLayoutManager(new LinearLayoutManager(1));
                androidx.fragment.app.FragmentActivity activity = requireActivity();

                ContentAdapter adapter = new ContentAdapter(activity, stringEvents, 2);
                eventsView.setAdapter(adapter);
                eventsView.setVisibility(0);

                Calendar1Binding emptyBinding = this.binding;
                Intrinsics.checkNotNull(emptyBinding);
                TextView textView1 = (TextView) emptyBinding.emptyText2;

                int v = 8;
                textView1.setVisibility(v);

            } else {
                Calendar1Binding binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);

                RecyclerView recyclerView = (RecyclerView) binding1.eventsList2;
                recyclerView.setVisibility(8);

                Calendar1Binding emptyBinding = this.binding;
                Intrinsics.checkNotNull(emptyBinding);

                TextView textView1 = (TextView) emptyBinding.emptyText2;

                int v = 0;
                textView1.setVisibility(v);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Sets mCalled without a super call and clears binding so the destroyed views are not held.
     * Until the next onCreateView, any call to showCalendar or onViewCreated would fail at
     * checkNotNull with NullPointerException.
     */
    @Override
    public final void onDestroyView() {
        mCalled = true;
        this.binding = null;
    }
}
