/*
 * Builds the same weekday pager and tab strip as the plan activity, but inside a fragment, with
 * the pages held by its child fragment manager. onCreateView checks the required views, fills
 * binding and selectedTab, then calls setupViewPager and returns the root for the host to attach.
 * onDestroyView clears binding, so setupViewPager and anything else that reads binding must run
 * only while the view exists. showPickerDialog builds a dialog for adding an entry, in which a day
 * list and start and end time buttons write into shared holders that the submit listener reads
 * when pressed.
 */
package app.obbefen.persepoliscalendar.ui.tools.plan;

import app.obbefen.persepoliscalendar.R;

import app.tasks2.EmptyDialogListener;
import app.tasks2.TabTitleConfigurator;
import app.tasks2.ClickDispatcher;

import app.wallpapers.HomePagerAdapter;

import app.ui.listeners.PageChangeDispatcher;

import kotlin.jvm.internal.Ref;

import ui.home.listeners.CalendarItemClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import views.ViewFinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.dates.SaveEventClickListener;

import app.plan.ui.TimePickerClickListener;

import databinding.PlanBinding;

import app.countdown.CalendarUtils;

public final class TaskFragment extends Fragment {
    /**
     * Weekday index used both to open the pager and as the starting day in the add dialog.
     */
    public int selectedTab;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    public PlanBinding binding;
    private TabLayoutMediator tabMediator;
    private ViewPager2.OnPageChangeCallback pageCallback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558535, container, false);
        // Each required view must be present; otherwise fail with the missing view's resource name.
        int missingId = 2131361884;
        // missingId always holds the ID being looked up, so a null result falls through to the
        // throw naming that view.
        if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131361884) != null) {
            missingId = 2131361970;
            MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131361970);
            if (button != null) {
                missingId = 2131362069;
                if ((MaterialDivider) ViewFinder.findChildViewById(view, 2131362069) != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    missingId = 2131362514;
                    TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, 2131362514);
                    if (tabs != null) {
                        missingId = 2131362598;
                        if ((MaterialToolbar) ViewFinder.findChildViewById(view, 2131362598) != null) {
                            missingId = 2131362693;
                            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131362693);
                            if (pager != null) {
                                binding = new PlanBinding(root, button, root, tabs, pager);
                                selectedTab = CalendarUtils.getTodayWeekday();
                                binding.button.setOnClickListener(new ClickDispatcher(21, this));
                                setupViewPager();
                                // The root was inflated with attachToParent false, so the host
                                // adds it to container once this method returns it.
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the stored ID is turned into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view tree be collected while the fragment
        // instance lives on; it stays null until the next onCreateView.
        this.binding = null;
    }

    public final void showPickerDialog(Context context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // Back presses and outside taps do not dismiss the dialog, so it closes through its submit
        // or cancel button.
        builder.setCancelable(false);
        builder.setTitle(R.string.plan_add);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_calendar_add, null);
        MaterialButton startButton = dialogView.findViewById(R.id.start_time_button);
        MaterialButton endButton = dialogView.findViewById(R.id.end_time_button);
        AutoCompleteTextView autoComplete = dialogView.findViewById(R.id.autoComplete);
        builder.setView(dialogView);
        // The Ref holders let the time-button listeners write values that the submit listener
        // reads later; both times start as 00:00 and keep that value unless a listener replaces
        // it.
        Ref.ObjectRef startTime = new Ref.ObjectRef();
        startTime.element = "00:00";
        Ref.ObjectRef end = new Ref.ObjectRef();
        end.element = "00:00";
        // A copy of selectedTab, so picking another day in the dialog changes only this holder and
        // not the fragment's field.
        Ref.IntRef settingSelectedTab = new Ref.IntRef();
        settingSelectedTab.element = selectedTab;
        String[] types = getResources().getStringArray(R.array.week_day_letter_array);
        // Shows the label of the current day, for example types[2] when selectedTab is 2; an index
        // outside the array would throw ArrayIndexOutOfBoundsException here.
        autoComplete.setText(types[settingSelectedTab.element]);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.list_item, types);
        autoComplete.setAdapter(adapter);
        autoComplete.setOnItemClickListener(new CalendarItemClickListener(settingSelectedTab, 3));
        startButton.setOnClickListener(new TimePickerClickListener(context, startButton, startTime, 2));
        endButton.setOnClickListener(new TimePickerClickListener(context, endButton, end, 3));
        // The holders are read when submit is pressed, so the listener sees whatever day and times
        // were written last.
        builder.setPositiveButton(context.getString(R.string.common_submit), new SaveEventClickListener(dialogView, settingSelectedTab, startTime, end, context, this, 2));
        builder.setNegativeButton(context.getString(R.string.common_cancel), new EmptyDialogListener(6));
        builder.show();
    }

    public final void setupViewPager() {
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // when this runs.
        Animation animationSlideInUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up_zoom);
        binding.content.startAnimation(animationSlideInUp);
        String[] tabTitles = getResources().getStringArray(R.array.week_day_letter_array);
        PlanBinding b = binding;
        // The child fragment manager keeps the page fragments nested under this fragment instead
        // of the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager, lifecycle, tabTitles.length, 9);
        b.pager.setAdapter(adapter);
        b.pager.setCurrentItem(selectedTab, false);
        // The old mediator is detached before a new one is made, so the tabs are not driven twice
        // after a rebuild.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(b.tabs, b.pager,
                new TabTitleConfigurator(16, tabTitles));
        tabMediator.attach();
        // Removes the previous callback before registering the new one, so repeated calls leave
        // one callback; on the first call pageCallback is null.
        b.pager.unregisterOnPageChangeCallback(pageCallback);
        b.pager.registerOnPageChangeCallback(pageCallback = new PageChangeDispatcher(6, this));
    }
}
