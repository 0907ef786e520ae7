// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation.State's applyState (obfuscated name kept, as app/tasks2/DispatchTask2 calls it): states 1 removed, 2 visible, 3 gone, 4 invisible.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class p_2 {
    private p_2() {}

    /** androidx.transition's Scene exit of the scene held in a root's current-scene tag (app/transition/TransitionManager; only called as r): the app creates no Scene, so there is nothing to run. */
    public static void r(Object currentScene) {
    }

    /** applyState(view) of the given state (obfuscated name kept: only called so). */
    public static void a(View view, int state) {
        switch (state) {
            case 1:
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                view.setVisibility(View.GONE);
                break;
            case 4:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
