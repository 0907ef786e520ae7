/*
 * Gives the calendar1 page typed access to its views. inflate creates the layout unattached,
 * optionally adds it, and passes the root to bind. bind looks up eleven views in a fixed order and
 * throws naming the first one missing. The constructor also takes the scroll view's first child as
 * contentLayout, which bind never looks up by ID.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.obbefen.persepoliscalendar.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout calendar1 (generated form). */
public final class Calendar1Binding {
    public final NestedScrollView root;
    public final MaterialButton button;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView emptyText;
    public final RecyclerView eventsList;
    public final RecyclerView eventsList2;
    public final LinearLayout linearLayout;
    public final TextView emptyText2;
    /** The scrolled content (the root's only child), which the calendar animates when it moves to a date. */
    public final View contentLayout;

    /**
     * Public, unlike the other inflating bindings, so a direct call can store null views. bind
     * calls it only after all eleven lookups have succeeded.
     */
    public Calendar1Binding(NestedScrollView root, MaterialButton button, ImageView imageView1, ImageView imageView2, ImageView imageView3, MaterialCardView cardView, TextView titleText, TextView emptyText, RecyclerView eventsList, RecyclerView eventsList2, LinearLayout linearLayout, TextView emptyText2) {
        this.root = root;
        this.button = button;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.cardView = cardView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.eventsList = eventsList;
        this.eventsList2 = eventsList2;
        this.linearLayout = linearLayout;
        this.emptyText2 = emptyText2;
        // getChildAt returns null when the root has no child, so contentLayout is null for an
        // empty scroll view, and bind does not check it.
        this.contentLayout = root.getChildAt(0);
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static Calendar1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards when attachToParent is true. That case needs a
        // non-null parent, and there is no one-argument overload here.
        View rootView = inflater.inflate(R.layout.calendar1, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static Calendar1Binding bind(View rootView) {
        // The 0 is overwritten before the first lookup. id keeps the last ID tried, so the error
        // names the view that came back null.
        int id = 0;
        missingId: {
            // Order of checks: button, the three image views, cardView, titleText, emptyText, both
            // event lists, linearLayout, then emptyText2.
            id = R.id.button;
            MaterialButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.imageView1;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.cardView;
            MaterialCardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.eventsList;
            RecyclerView eventsList = rootView.findViewById(id);
            if (eventsList == null) {
                break missingId;
            }
            id = R.id.eventsList2;
            RecyclerView eventsList2 = rootView.findViewById(id);
            if (eventsList2 == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.emptyText2;
            TextView emptyText2 = rootView.findViewById(id);
            if (emptyText2 == null) {
                break missingId;
            }
            // The cast requires a NestedScrollView root; a different root type throws
            // ClassCastException before any binding exists.
            return new Calendar1Binding((NestedScrollView) rootView, button, imageView1, imageView2, imageView3, cardView, titleText, emptyText, eventsList, eventsList2, linearLayout, emptyText2);
        }
        // getResourceName turns the failed ID into its resource name for the message. The thrown
        // NullPointerException leaves the caller with no partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
