// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo (obfuscated name kept, as app/tasks2/DispatchTask2 names it): e() = completeSpecialEffect, which ends the operation's effect once.
package androidx.fragment.app;

public final class e_2 {
    private final Runnable onComplete;
    private boolean completed;

    public e_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    /** completeSpecialEffect (obfuscated name kept: only called so). */
    public void e() {
        if (completed) return;
        completed = true;
        if (onComplete != null) onComplete.run();
    }
}
