// Stand-in for androidx.media3.common.C: the constants the players use.
package androidx.media3.common;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int INDEX_UNSET = -1;
    public static final int LENGTH_UNSET = -1;
    public static final int RESULT_END_OF_INPUT = -1;
    public static final int TRACK_TYPE_IMAGE = 4;
    public static final int BUFFER_FLAG_KEY_FRAME = 1;

    private C() {
    }
}
