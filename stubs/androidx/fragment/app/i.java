// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController (obfuscated name kept, as app/tasks2/DispatchTask2 names it): a = the container.
package androidx.fragment.app;

import android.view.ViewGroup;

public final class i {
    /** container (obfuscated name kept: only read so). */
    public final ViewGroup a;

    public i(ViewGroup container) {
        this.a = container;
    }
}
