// Stand-in for androidx.media3.common.util.Util as the subtitle output reads it.
package app.media.util;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {
    }
}
