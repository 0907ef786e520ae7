// Stand-in for Material's com.google.android.material.navigation.NavigationBarItemView (the first commit's copy of
// Material's layout listener names it app.anim.FloatingView): a navigation bar item, its icon view and the badge
// shown on that icon.
package app.anim;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import drawables.ShapeDrawable;

public class FloatingView extends FrameLayout {
    /** The item's icon (the library's icon field); the badge follows its drawing area. */
    public final View contentView;
    /** The badge on the icon (the library's badgeDrawable), or null when the item has none. */
    public ShapeDrawable shadowDrawable;

    public FloatingView(Context context) {
        super(context);
        this.contentView = new ImageView(context);
        addView(this.contentView);
    }
}
