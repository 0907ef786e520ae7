// androidx.transition.TransitionSet as app/transition/TransitionManager and CountingTransitionListener use it (beside them, as it calls CountingTransitionListener): plays its children together and starts and ends with them.
package app.transition;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Holds child transitions and plays all of them at once on one scene root; startedCount is set to
 * the number of children before any child plays.
 */
public class TransitionSet extends Transition {
    public ArrayList<Transition> transitions = new ArrayList<>();
    public boolean transitionsStarted;
    /** Children started and not yet ended. */
    public int startedCount;

    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }

    public void startTransitions() {
        start();
    }

    public void endTransitions() {
        end();
    }

    @Override
    public void playTransition(ViewGroup sceneRoot, boolean reversed) {
        // With no children, the set plays as a plain transition.
        if (transitions.isEmpty()) {
            super.playTransition(sceneRoot, reversed);
            return;
        }
        // One listener, pointing back at this set, is added to every child so that all their
        // events reach the set.
        CountingTransitionListener listener = new CountingTransitionListener();
        listener.transition = this;
        for (Transition child : transitions) {
            child.addListener(listener);
        }
        startedCount = transitions.size();
        // Plays over a copy, so a child that changes transitions while playing does not break the
        // loop with a ConcurrentModificationException.
        for (Transition child : new ArrayList<>(transitions)) {
            child.playTransition(sceneRoot, reversed);
        }
    }

    @Override
    public TransitionSet clone() {
        TransitionSet clone = (TransitionSet) super.clone();
        // Children are cloned one by one so the copy never shares them with this set, and its
        // counters start again at zero.
        clone.transitions = new ArrayList<>();
        for (Transition child : transitions) {
            clone.transitions.add(child.clone());
        }
        clone.transitionsStarted = false;
        clone.startedCount = 0;
        return clone;
    }
}
