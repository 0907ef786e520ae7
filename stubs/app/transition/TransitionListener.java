// Stand-in for androidx.transition's Transition.TransitionListener (as TransitionListenerAdapter: every callback empty by default), beside the first commit's app/transition files.
package app.transition;

public abstract class TransitionListener {
    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }
}
