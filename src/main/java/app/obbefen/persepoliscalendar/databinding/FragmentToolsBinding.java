/*
 * Binds the views of one screen. inflate creates the layout whose resource id is written as a
 * literal, attaches it if asked, and passes it to bind. bind fetches five RecyclerViews by literal
 * ids in a fixed order and builds the binding. The first absent list stops the lookups and raises
 * a NullPointerException naming its id.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the tools screen (layout fragment_tools), generated form. */
public final class FragmentToolsBinding {
    public final CoordinatorLayout root;
    /**
     * This is the same object as root, because bind passes the one cast rootView for both
     * parameters.
     */
    public final CoordinatorLayout rootLayout;
    public final RecyclerView recyclerViewCalendar;
    public final RecyclerView recyclerViewCalendarCustom;
    public final RecyclerView recyclerViewMini;
    public final RecyclerView recyclerViewDictionary;
    public final RecyclerView recyclerViewLiterary;

    /**
     * Stores the arguments without checking them. The five list parameters share one type, so
     * their order must follow the call in bind.
     */
    public FragmentToolsBinding(CoordinatorLayout root, CoordinatorLayout rootLayout, RecyclerView recyclerViewCalendar, RecyclerView recyclerViewCalendarCustom, RecyclerView recyclerViewMini, RecyclerView recyclerViewDictionary, RecyclerView recyclerViewLiterary) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.recyclerViewCalendar = recyclerViewCalendar;
        this.recyclerViewCalendarCustom = recyclerViewCalendarCustom;
        this.recyclerViewMini = recyclerViewMini;
        this.recyclerViewDictionary = recyclerViewDictionary;
        this.recyclerViewLiterary = recyclerViewLiterary;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id is a literal, not an R constant, so it must equal the id the resources
        // assign to the intended layout.
        View rootView = inflater.inflate(2131558538, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static FragmentToolsBinding bind(View rootView) {
        int id = 0;
        missingId: {
            // These ids are literals too, and each must match the generated id of its list. id is
            // set before each lookup so the error path reports the view that was missing.
            id = 2131362415;
            RecyclerView recyclerViewCalendar = rootView.findViewById(id);
            if (recyclerViewCalendar == null) {
                break missingId;
            }
            id = 2131362416;
            RecyclerView recyclerViewCalendarCustom = rootView.findViewById(id);
            if (recyclerViewCalendarCustom == null) {
                break missingId;
            }
            id = 2131362417;
            RecyclerView recyclerViewMini = rootView.findViewById(id);
            if (recyclerViewMini == null) {
                break missingId;
            }
            id = 2131362418;
            RecyclerView recyclerViewDictionary = rootView.findViewById(id);
            if (recyclerViewDictionary == null) {
                break missingId;
            }
            id = 2131362419;
            RecyclerView recyclerViewLiterary = rootView.findViewById(id);
            if (recyclerViewLiterary == null) {
                break missingId;
            }
            // Both root fields receive rootView cast to CoordinatorLayout, which throws
            // ClassCastException if the layout's top view is another class.
            return new FragmentToolsBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, recyclerViewCalendar, recyclerViewCalendarCustom, recyclerViewMini, recyclerViewDictionary, recyclerViewLiterary);
        }
        // Resolves the literal id that failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
