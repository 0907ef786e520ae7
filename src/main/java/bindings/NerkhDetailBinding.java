/*
 * Holds ten already-found views of one screen in final fields, set once by the constructor with no
 * null checks; getRoot returns the root coordinator layout.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.button.MaterialButton;

/** Views of layout activity_evnevan_detail (one rate), found by EvnevanDetailActivity. */
public final class NerkhDetailBinding {
    public final CoordinatorLayout root;
    public final MaterialButton shareButton;
    public final MaterialButton convertButton;
    public final TextView changeView;
    public final ImageView iconView;
    public final TextView timeView;
    public final TextView nameView;
    public final TextView valueView;
    public final TextView titleView;
    public final TextView dateView;

    /**
     * Two MaterialButtons and six TextViews share types, so swapping two arguments of the same
     * type still compiles; keep the order share, convert, change, icon, time, name, value, title,
     * date.
     */
    public NerkhDetailBinding(CoordinatorLayout root, MaterialButton shareButton, MaterialButton convertButton, TextView changeView, ImageView iconView, TextView timeView, TextView nameView, TextView valueView, TextView titleView, TextView dateView) {
        this.root = root;
        this.shareButton = shareButton;
        this.convertButton = convertButton;
        this.changeView = changeView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.nameView = nameView;
        this.valueView = valueView;
        this.titleView = titleView;
        this.dateView = dateView;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
