// Stand-in for androidx.transition.Transition as app/transition/TransitionManager and CountingTransitionListener use it. The app holds no Transition subclass, so a transition has no animators: playing it starts and ends it at once.
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class Transition implements Cloneable {
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    /** How many starts are not yet ended (numInstances). */
    public int numInstances;

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** Tells the listeners of the first start. */
    public void start() {
        if (numInstances == 0) {
            for (TransitionListener listener : new ArrayList<>(listeners)) {
                listener.onTransitionStart(this);
            }
        }
        numInstances++;
    }

    /** Tells the listeners once the last start has ended. */
    public void end() {
        numInstances--;
        if (numInstances == 0) {
            for (TransitionListener listener : new ArrayList<>(listeners)) {
                listener.onTransitionEnd(this);
            }
        }
    }

    /** Plays the transition on the scene root: with no animators it starts and ends. */
    public void playTransition(ViewGroup sceneRoot, boolean reversed) {
        start();
        end();
    }

    /** Ends a running transition at once. */
    public void forceEnd() {
        if (numInstances > 0) {
            numInstances = 1;
            end();
        }
    }

    /** Pauses a running transition; with no animators there is nothing to hold. */
    public void pause(View sceneRoot) {
    }

    /** Resumes a paused transition; with no animators there is nothing to restart. */
    public void resume(View sceneRoot) {
    }

    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            clone.listeners = new ArrayList<>();
            clone.numInstances = 0;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
