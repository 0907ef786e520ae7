// Stand-in for androidx.core.view.ViewCompat.Api21Impl, named only by com/bumptech/glide/MiscHelpers.kt (updateParentElevation, no caller).
package viewcompat;

import android.view.View;

public final class ViewCompatApi21 {
    private ViewCompatApi21() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
