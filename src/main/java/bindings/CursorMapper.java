package bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of layout frg_plan_list (one weekday page of the plan), found by PlanListFragment: the add
 * button, the empty view and the task list. kind names the layout (24, the only one built).
 */
public final class CursorMapper {
    public final CoordinatorLayout root;
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;
    public final int kind;

    public CursorMapper(CoordinatorLayout root, View primaryView, View secondaryView, View tertiaryView, int kind) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.kind = kind;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
