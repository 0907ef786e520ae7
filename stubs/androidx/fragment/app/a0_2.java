// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (obfuscated name kept, as app/tasks2/DispatchTask2 names it): a = the final state (1 removed, 2 visible, 3 gone, 4 invisible), c = the fragment.
package androidx.fragment.app;

public final class a0_2 {
    /** finalState (obfuscated name kept: only read so). */
    public int a;
    /** fragment (obfuscated name kept: only read so). */
    public final Fragment c;

    public a0_2(int finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }
}
