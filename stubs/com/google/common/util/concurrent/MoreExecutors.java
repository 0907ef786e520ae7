// Stand-in for com.google.common.util.concurrent.MoreExecutors (Guava): the direct executor.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public final class MoreExecutors {
    private static final Executor DIRECT = Runnable::run;

    private MoreExecutors() {
    }

    /** Runs each command at once on the thread that calls execute. */
    public static Executor directExecutor() {
        return DIRECT;
    }
}
