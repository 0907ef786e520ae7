// Stand-in for androidx.core.view.ViewCompat's static view map (sViewPropertyAnimatorMap), named only by com/bumptech/glide/MiscHelpers.kt (no caller).
package viewcompat;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static WeakHashMap<View, Object> viewMap;

    private ViewCompatRegistry() {
    }
}
