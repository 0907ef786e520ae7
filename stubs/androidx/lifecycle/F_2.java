// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (its counters and registry), under the callers' name.
package androidx.lifecycle;

public final class F_2 implements LifecycleOwner {
    /** startedCounter; only ever read by this letter. */
    public int D;
    /** resumedCounter. */
    public int E;
    /** pauseSent. */
    public boolean F = true;
    /** stopSent. */
    public boolean G = true;
    /** registry. */
    public final LifecycleRegistry I = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return I;
    }
}
