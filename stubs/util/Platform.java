// Stand-in for androidx.media3.common.util.Util.SDK_INT as R8 left the read (DispatchTask kinds 6-8).
package util;

import android.os.Build;

public final class Platform {
    public static final int VERSION = Build.VERSION.SDK_INT;

    private Platform() {}
}
