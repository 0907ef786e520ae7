/*
 * Shows one day's summary: a progress ring of a summed value against a daily goal, a diary entry
 * count, and the list of model-1003 tasks with their done state. onCreateView inflates the layout,
 * builds SummaryBinding and calls bindViews. bindViews reads the date from the arguments into
 * date, wires the buttons and cards, and fills the list. onResume then uses date to query the
 * diary entries and the summed value. The click listeners call bindViews again after editing,
 * deleting or refreshing, and onDestroyView drops the binding.
 */
package summary;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.DispatchLambda;

import androidx.viewbinding.ViewBindings;

import bindings.SummaryBinding;

import app.db.DatabaseHelper;

import app.util2.AppUtils;

import model.BookmarkItem;
import model.DiaryEntry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

public final class SummaryFragment extends Fragment {

    /**
     * The day key, formatted as year/month/day and empty until bindViews runs. onResume depends on
     * it being set first, which onCreateView ensures.
     */
    public String date = "";
    public SummaryBinding binding;

    @Override
    public final void onResume() {
        // Fragment checks this flag after the callback and throws if it is still false. Setting it
        // here meets that check without calling super.
        this.mCalled = true;
        try {
            DatabaseHelper db = new DatabaseHelper(this.requireContext(), 9);
            ArrayList<DiaryEntry> items = db.getDiariesBySubject(date);
            db = new DatabaseHelper(this.requireContext(), 8);
            int sum_of_value = db.sumBookmarkTypes(date);
            // daily goal depends on the chosen body type
            int goal;
            // Body type 0 gives a goal of 3700 and any other value gives 2700. The goal becomes
            // the ring's maximum.
            if (AppUtils.getPrefInt("bodytype", 0) == 0)
                goal = 3700;
            else goal = 2700;
            SummaryBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((CircularProgressIndicator) binding.progressIndicator).setMax(goal);
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.diaryCount).setText(String.valueOf(items.size()));
            // Progress is capped at the goal: with a goal of 3700, a sum of 4000 shows 3700 and a
            // sum of 1200 shows 1200.
            if (goal > sum_of_value) {
                Intrinsics.checkNotNull(binding);
                ((CircularProgressIndicator) binding.progressIndicator).setProgress(sum_of_value);
            } else {
                Intrinsics.checkNotNull(binding);
                ((CircularProgressIndicator) binding.progressIndicator).setProgress(goal);
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, leaving the screen as it was. This includes a
            // null binding when this runs without a view.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Dropping the binding releases the view tree. bindViews must not run again until
        // onCreateView builds a new binding.
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        // id always names the view being looked up, so a null lookup makes the exception below
        // report that view. For example, a missing refresh_btn leaves id at R.id.refresh_btn.
        int id = R.id.add_btn;
        MaterialButton btn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.add_btn);
        if (btn != null) {
            id = R.id.refresh_btn;
            MaterialButton btn2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.refresh_btn);
            if (btn2 != null) {
                id = R.id.diary_card;
                MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.diary_card);
                if (card != null) {
                    id = R.id.water_card;
                    MaterialCardView card2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.water_card);
                    if (card2 != null) {
                        id = R.id.diary_count;
                        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.diary_count);
                        if (text != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.step_pb;
                                CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.step_pb);
                                if (progressBar != null) {
                                    NestedScrollView scrollView = (NestedScrollView) view;
                                    binding = new SummaryBinding(scrollView, btn, btn2, card, card2, text, recyclerView, progressBar);
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                    // Called before the view is returned, so date and the list are
                                    // ready by the time onResume runs.
                                    bindViews();
                                    return scrollView;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindViews() {
        // requireArguments throws if no arguments were set. Missing keys default to 1402, 1 and 1,
        // giving a date of 1402/1/1 with no zero padding.
        int year = requireArguments().getInt("FRG_YEAR", 1402);
        int month = requireArguments().getInt("FRG_MONTH", 1);
        int day = requireArguments().getInt("FRG_DAY", 1);
        date = year + "/" + month + "/" + day;
        MaterialButton addBtn = (MaterialButton) binding.addButton;
        // Listeners are rebuilt on every call, so each refresh binds them to the current year,
        // month and day.
        ActionClickListener listener = new ActionClickListener(this, 0);
        addBtn.setOnClickListener(listener);
        MaterialButton refreshBtn = (MaterialButton) this.binding.refreshButton;
        ActionClickListener listener2 = new ActionClickListener(this, 1);
        refreshBtn.setOnClickListener(listener2);
        MaterialCardView waterCard = (MaterialCardView) binding.waterCard;
        OpenActivityClickListener listener3 = new OpenActivityClickListener(this, year, month, day, 0);
        waterCard.setOnClickListener(listener3);
        MaterialCardView diaryCard = (MaterialCardView) binding.diaryCard;
        OpenActivityClickListener listener4 = new OpenActivityClickListener(this, year, month, day, 1);
        diaryCard.setOnClickListener(listener4);
        // The list is reloaded from the database on each call. A new adapter receives the date so
        // it can look up each task's done state.
        ArrayList<BookmarkItem> items = new DatabaseHelper(requireContext(), 10).getTasksByModel(1003);
        String day2 = date;
        EventAdapter adapter = new EventAdapter(requireContext(), day2, items);
        DispatchLambda listener5 = new DispatchLambda(2, this);
        adapter.playerView = listener5;
        requireContext();
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);
    }
}
