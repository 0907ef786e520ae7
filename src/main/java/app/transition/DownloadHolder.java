// androidx.transition's TransitionManager.MultiListener, named DownloadHolder by app/transition/TransitionManager (beside it, as it calls it): once the scene root draws or leaves the window the root is no longer pending.
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class DownloadHolder implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public Transition transition;
    public ViewGroup view;

    private void removeListeners() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListeners();
        TransitionManager.pendingSceneRoots.remove(view);
        ArrayList<?> running = (ArrayList<?>) TransitionManager.getRunningTransitions().get(view);
        if (running != null) {
            for (Object t : running) {
                ((Transition) t).resume(view);
            }
        }
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        TransitionManager.pendingSceneRoots.remove(view);
        return true;
    }
}
