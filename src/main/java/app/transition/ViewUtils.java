/*
 * Forwards view bounds and transition-visibility changes to one implementation picked at class
 * load: ViewUtilsApi29 on API 29 or higher, ViewUtilsImpl below that.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import property.NamedProperty;

public abstract class ViewUtils {
    public static ViewUtilsImpl impl;
    public static final NamedProperty TRANSLATION_ALPHA;

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsImpl();
        }
        // Creates the named float and Rect properties once, when the class is first loaded.
        TRANSLATION_ALPHA = new NamedProperty(14, Float.class, "translationAlpha");
        new NamedProperty(15, Rect.class, "clipBounds");
    }
}
