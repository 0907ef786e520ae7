/*
 * Listens to transitions in one of two modes, fixed by the constructor used. Mode 1 comes from the
 * no-argument constructor and needs its transition field set to a TransitionSet. In that mode the
 * first start starts the set's children once, and each end decrements the set's startedCount and
 * ends the set when the count reaches zero. Mode 0 wraps a single transition and forces it to end
 * when the observed one ends.
 */
package app.transition;

public final class CountingTransitionListener extends TransitionListener {
    public final int mode;
    public Transition transition;

    public CountingTransitionListener() {
        this.mode = 1;
    }

    public CountingTransitionListener(Transition transition) {
        this.mode = 0;
        this.transition = transition;
    }

    @Override // app.transition.TransitionListener
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                if (transitionSet.transitionsStarted) {
                    return;
                }
                transitionSet.startTransitions();
                transitionSet.transitionsStarted = true;
                return;
            default:
                return;
        }
    }

    @Override // app.transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                this.transition.forceEnd();
                // Each end removes this listener from the transition that ended, so it does not
                // fire again for that transition.
                transition.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                int remaining = transitionSet.startedCount - 1;
                transitionSet.startedCount = remaining;
                if (remaining == 0) {
                    transitionSet.transitionsStarted = false;
                    transitionSet.endTransitions();
                }
                transition.removeListener(this);
                return;
        }
    }
}
