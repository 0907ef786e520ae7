/*
 * Shows the saved birthday entries and a dialog for adding a new one. onCreate inflates the
 * layout, looks up every required child view, builds the binding, wires the floating button and
 * then calls loadBirthdays. loadBirthdays reads model 1002 entries from the database and shows
 * either the empty-state notice or a list. showBirthdayDialog builds year, month and day pickers
 * seeded with today's Persian date and passes the pickers to SaveEventClickListener for the save
 * button. The binding field is assigned in onCreate and must be set before loadBirthdays runs.
 */
package app.obbefen.persepoliscalendar.ui.tools.birthday;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

import androidx.appcompat.app.AppCompatActivity;

import bindings.BookmarksBinding;

import app.countdown.CalendarUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.dates.DateListAdapter;
import app.ui.dates.EventEditDialogLambda;
import app.ui.dates.SaveEventClickListener;

import app.db.DatabaseHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.PickerRangeListener;

import calendar.PersianDate;

import app.tasks2.ClickDispatcher;
import app.tasks2.EmptyDialogListener;

import app.util2.AppUtils;

import views.ViewFinder;

import vocabulary.ItemClickListener;

public final class BirthdayActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public BookmarksBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is cast to CoordinatorLayout below, so the layout's
        // root element must be that type.
        View view = getLayoutInflater().inflate(R.layout.activity_bookmark_event, null, false);

        // Each required child view is checked before the binding is built
        int id = R.id.appbar;
        // id is reassigned before each lookup, so when a lookup fails the code after the nested
        // checks still holds the ID of that view.
        AppBarLayout appBar = ViewFinder.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.add_new_bookmark_button;
            MaterialButton addNewBookmarkButton = ViewFinder.findChildViewById(view, id);
            if (addNewBookmarkButton != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;

                id = R.id.big_notice;
                NestedScrollView bigNotice = ViewFinder.findChildViewById(view, id);
                if (bigNotice != null) {

                    id = R.id.fab;
                    ExtendedFloatingActionButton fab = ViewFinder.findChildViewById(view, id);
                    if (fab != null) {
                        id = R.id.list;
                        RecyclerView list = ViewFinder.findChildViewById(view, id);
                        if (list != null) {

                            id = R.id.toolbar;
                            MaterialToolbar toolbar = ViewFinder.findChildViewById(view, id);
                            if (toolbar != null) {
                                // Reached only when all six lookups returned non-null views.
                                binding = new BookmarksBinding(coordinatorLayout, addNewBookmarkButton, bigNotice, fab, list);
                                setContentView(coordinatorLayout);

                                ((ExtendedFloatingActionButton) binding.fab).setOnClickListener(new ClickDispatcher(5, this));
                                // Called after binding is assigned, because loadBirthdays reads
                                // views through it.
                                loadBirthdays(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; if, for example, the fab lookup fails, id is
        // R.id.fab and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void showBirthdayDialog(Context context) {
        // Today's date supplies the starting year, month and day for the pickers.
        PersianDate pd = CalendarUtils.getTodayDate();
        var alert = new MaterialAlertDialogBuilder(context);
        alert.setCancelable(false);
        alert.setTitle(R.string.add_birthday);


        var v = getLayoutInflater().inflate(R.layout.dialog_date_picker, null);

        NumberPicker pYear = v.findViewById(R.id.npYear);
        NumberPicker pMonth = v.findViewById(R.id.npMonth);
        NumberPicker pDay = v.findViewById(R.id.npDay);


        // Years are limited to the fixed range 1300 to 1499.
        pYear.setMinValue(1300);
        pYear.setMaxValue(1499);
        pYear.setValue(pd.year);

        // The month names are taken from the Afghan array when the "is_afghanistan" preference is
        // true, otherwise from the Persian array.
        var monthList = AppUtils.getPrefBoolean("is_afghanistan")
                ? context.getResources().getStringArray(R.array.afghan_month_names)
                : context.getResources().getStringArray(R.array.persian_month_names);
        pMonth.setMinValue(0);
        pMonth.setMaxValue(11);
        // The picker is zero-based while the date's month is one-based, so month 7 is shown at
        // index 6 with the seventh name.
        pMonth.setValue(pd.month - 1);
        pMonth.setDisplayedValues(monthList);
        pMonth.setWrapSelectorWheel(false);


        pDay.setMinValue(1);
        // The day limit is the length of the selected month; adding 1 turns the picker index back
        // into a month number.
        pDay.setMaxValue(CalendarUtils.getMonthLength(pYear.getValue(), pMonth.getValue() + 1));
        pDay.setValue(pd.day);


        // Year and month each get a PickerRangeListener holding all three pickers, differing only
        // in the last argument.
        pYear.setOnValueChangedListener(new PickerRangeListener(pDay, pYear, pMonth, 4));
        pMonth.setOnValueChangedListener(new PickerRangeListener(pDay, pYear, pMonth, 5));

        alert.setView(v);


        // The save listener receives the dialog view, the three pickers and this activity.
        alert.setPositiveButton(context.getString(R.string.save), new SaveEventClickListener(
                v, pYear, pMonth, pDay, context, this, 0
        ));

        // Because the dialog is not cancelable, it closes only through the save or cancel button.
        alert.setNegativeButton(context.getString(R.string.cancel), new EmptyDialogListener(2))
                .show();
    }

    /**
     * Each call opens the database, re-reads the entries and rebuilds the visible state, so it can
     * be called again to refresh the screen.
     */
    public final void loadBirthdays(Context context) {
        var dbHelper = new DatabaseHelper(context, 10);
        var bookmarks = dbHelper.getTasksByModel(1002);
        // With no entries, the notice replaces the list and its button gets the add action.
        if (bookmarks.isEmpty()) {
            ((NestedScrollView) binding.bigNotice).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.list).setVisibility(View.GONE);
            var primaryListener = new ItemClickListener(this, 22, context);
            ((MaterialButton) binding.addNewBookmarkButton).setOnClickListener(primaryListener);
        } else {
            ((NestedScrollView) binding.bigNotice).setVisibility(View.GONE);
            ((RecyclerView) binding.list).setVisibility(View.VISIBLE);

            var adapter = new DateListAdapter(context, bookmarks);
            // Both listeners are EventEditDialogLambda instances that differ only in their last
            // argument.
            adapter.primaryListener = new EventEditDialogLambda(this, context, 0);
            adapter.secondaryListener = new EventEditDialogLambda(this, context, 1);
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            var layout = new LinearLayoutManager(context, 1, false);

            RecyclerView list = (RecyclerView) binding.list;
            list.setLayoutManager(layout);
            list.setAdapter(adapter);
        }
    }
}
