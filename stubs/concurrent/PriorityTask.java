// Stand-in for the thread factory of com.google.firebase.concurrent (CustomThreadFactory, DispatchTask kind 23): the priority and StrictMode policy its threads run with.
package concurrent;

import android.os.StrictMode;

public class PriorityTask {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public PriorityTask(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
