// Stand-in for a merged runnable of the obfuscated build: kind 5 hands the relaunch token to ActivityRecreator's callbacks.
package handlers;

import app.cyvovik.RecreationCallbacks;

public final class PairTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PairTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((RecreationCallbacks) target).currentlyRecreatingToken = arg;
            return;
        }
        throw new IllegalStateException("PairTask kind " + kind + " is not written");
    }
}
