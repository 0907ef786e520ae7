// Stand-in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl (runs one pending runnable), under the callers' name.
package androidx.activity;

public final class j {
    /** The pending runnable (the library's currentRunnable); only ever used by this letter. */
    public Runnable E;
}
