// Stand-in for the process-wide library helper that app/util2/SharedInstance creates once (a merged class built as kind 12 with a flag; which library class it is does not show). Nothing calls it: it keeps its arguments.
package app.tasks;

import android.content.Context;

public final class TaskHelper {
    public final Context context;
    public final int kind;
    public final boolean flag;

    public TaskHelper(Context context, int kind, boolean flag) {
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }
}
