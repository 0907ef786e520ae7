// Stand-in for androidx.media3.common.util.Util (obfuscated name kept, as app/tasks2/DispatchTask2 names it): a = SDK_INT, o = getCurrentOrMainLooper, L = postOrRun.
package p0;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class u_2 {
    private u_2() {}

    /** SDK_INT (obfuscated name kept: only read so). */
    public static final int a = Build.VERSION.SDK_INT;

    /** getCurrentOrMainLooper (obfuscated name kept: only called so). */
    public static Looper o() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** postOrRun (obfuscated name kept: only called so): runs now on the handler's thread, else posts. */
    public static boolean L(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) return false;
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
