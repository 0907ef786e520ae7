// Stand-in for a merged runnable of the obfuscated build: kind 22 runs a work.DeferredTask's work (queued by RunnableTask kind 21).
package app.tasks;

import work.DeferredTask;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((DeferredTask) target).work.run();
            return;
        }
        throw new IllegalStateException("DispatchTask kind " + kind + " is not written");
    }
}
