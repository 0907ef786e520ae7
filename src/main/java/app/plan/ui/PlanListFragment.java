/*
 * Builds the list screen for one plan model. It inflates the layout, checks that four child views
 * exist, and keeps the root and three of those views in a CursorMapper stored in the binding field
 * until onDestroyView clears it. It reads an int from the object L() returns and uses it to load
 * that model's tasks through DatabaseHelper.getTasksByModel. An empty result shows the scroll view
 * and hides the recycler. A non-empty result does the reverse and attaches a divider decoration
 * and an IndexedClickListener adapter whose listener is a DispatchLambda bound to this fragment.
 */
package app.plan.ui;

import app.tasks2.ClickDispatcher;

import app.ui.listeners.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.R;

import bindings.CursorMapper;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import views.ViewFinder;

import app.db.DatabaseHelper;

import adapters.IndexedClickListener;

public final class PlanListFragment extends Fragment {
    /**
     * Non-null only from a successful onCreateView until onDestroyView, so each use below is
     * wrapped in checkNotNull and fails fast if it is read outside that window.
     */
    public CursorMapper binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.frg_plan_list, viewGroup, false);
        // i always holds the id of the view being looked up, and each nested branch advances it
        // before its lookup, so the exception at the end names exactly the first view that was
        // missing.
        int i = R.id.button_add;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(inflate, R.id.button_add);
        if (materialButton != null) {
            i = R.id.originalList;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(inflate, R.id.originalList);
            if (nestedScrollView != null) {
                i = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.recycler);
                if (recyclerView != null) {
                    i = R.id.tv_empty;
                    // tv_empty is only checked for presence; it is not kept in the binding.
                    if (((TextView) ViewFinder.findView(inflate, R.id.tv_empty)) != null) {
                        // Assumes the layout's root is a CoordinatorLayout; any other root type
                        // throws ClassCastException here.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        this.binding = new CursorMapper(coordinatorLayout, materialButton, nestedScrollView, recyclerView, 24);
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                        // Missing key falls back to 0, so the model-0 task list loads when no
                        // position was supplied.
                        int i3 = L().getInt("FRG_Position", 0);
                        CursorMapper cursorMapper = this.binding;
                        Intrinsics.checkNotNull(cursorMapper);
                        ((MaterialButton) cursorMapper.primaryView).setOnClickListener(new ClickDispatcher(19, this));
                        ArrayList tasksByModel = new DatabaseHelper(M(), 10).getTasksByModel(i3);
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the
                        // scroll view and the recycler is shown.
                        if (tasksByModel.isEmpty()) {
                            CursorMapper cursorMapper2 = this.binding;
                            Intrinsics.checkNotNull(cursorMapper2);
                            ((NestedScrollView) cursorMapper2.secondaryView).setVisibility(0);
                            CursorMapper cursorMapper3 = this.binding;
                            Intrinsics.checkNotNull(cursorMapper3);
                            ((RecyclerView) cursorMapper3.tertiaryView).setVisibility(8);
                        } else {
                            CursorMapper cursorMapper4 = this.binding;
                            Intrinsics.checkNotNull(cursorMapper4);
                            ((NestedScrollView) cursorMapper4.secondaryView).setVisibility(8);
                            CursorMapper cursorMapper5 = this.binding;
                            Intrinsics.checkNotNull(cursorMapper5);
                            ((RecyclerView) cursorMapper5.tertiaryView).setVisibility(0);
                            IndexedClickListener indexedClickListener = new IndexedClickListener(M(), tasksByModel, 1);
                            indexedClickListener.listener = new DispatchLambda(11, this);
                            CursorMapper cursorMapper6 = this.binding;
                            Intrinsics.checkNotNull(cursorMapper6);
                            M();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                            RecyclerView recyclerView2 = (RecyclerView) cursorMapper6.tertiaryView;
                            recyclerView2.setLayoutManager(linearLayoutManager);
                            Context M = M();
                            // Orientation 1 is DividerItemDecoration.VERTICAL; the drawable set
                            // next replaces the default divider, and checkNotNull throws if the
                            // resource cannot be loaded.
                            androidx.recyclerview.widget.DividerItemDecoration h_2Var = new androidx.recyclerview.widget.DividerItemDecoration(M, 1);
                            Drawable drawable = M.getDrawable(R.drawable.divider_vertical);
                            Intrinsics.checkNotNull(drawable);
                            h_2Var.setDrawable(drawable);
                            recyclerView2.addItemDecoration(h_2Var);
                            // The adapter is set last, after the layout manager and decoration are
                            // in place.
                            recyclerView2.setAdapter(indexedClickListener);
                        }
                        return coordinatorLayout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        g0 = true;
        // Dropping the binding releases the view references once the view is destroyed; a later
        // onCreateView builds a fresh one.
        this.binding = null;
    }
}
