// Stand-in for androidx.media3.common.Format.Builder (public fields, as the subtitle output sets them).
package app.media.common;

public final class FormatBuilder {
    public String sampleMimeType;
    public String codecs;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int cueReplacementBehavior = 1;
    public int tileCountHorizontal = -1;
    public int tileCountVertical = -1;
}
