// Stand-in for androidx.media3.common.util.Util.SDK_INT, named only by com/bumptech/glide/MiscHelpers.kt (no caller).
package media;

public final class PlatformInfo {
    public static final int version = android.os.Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
