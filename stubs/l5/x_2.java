// Stand-in for the consent SDK's thread check (obfuscated name kept, as app/ui/click/DispatchTask calls it): a() throws off the main thread.
package l5;

import android.os.Looper;

public final class x_2 {
    private x_2() {
    }

    /** Checks the caller runs on the main thread (obfuscated name kept: only called so). */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
