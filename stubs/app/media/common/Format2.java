// Stand-in for androidx.media3.common.Format (the fields the chunk and subtitle files read).
package app.media.common;

import java.util.Objects;

/**
 * Keeps only six of media3 Format's fields. buildUpon copies those six, and equals and hashCode
 * compare only them, whereas media3's Format compares many more fields.
 */
public final class Format2 {
    public final String sampleMimeType;
    public final String codecs;
    public final long subsampleOffsetUs;
    public final int cueReplacementBehavior;
    public final int tileCountHorizontal;
    public final int tileCountVertical;

    public Format2(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.cueReplacementBehavior = builder.cueReplacementBehavior;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.tileCountVertical = builder.tileCountVertical;
    }

    public FormatBuilder buildUpon() {
        FormatBuilder b = new FormatBuilder();
        b.sampleMimeType = sampleMimeType;
        b.codecs = codecs;
        b.subsampleOffsetUs = subsampleOffsetUs;
        b.cueReplacementBehavior = cueReplacementBehavior;
        b.tileCountHorizontal = tileCountHorizontal;
        b.tileCountVertical = tileCountVertical;
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Format2)) return false;
        Format2 f = (Format2) o;
        return subsampleOffsetUs == f.subsampleOffsetUs && cueReplacementBehavior == f.cueReplacementBehavior
                && tileCountHorizontal == f.tileCountHorizontal && tileCountVertical == f.tileCountVertical
                && Objects.equals(sampleMimeType, f.sampleMimeType) && Objects.equals(codecs, f.codecs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sampleMimeType, codecs, subsampleOffsetUs, cueReplacementBehavior, tileCountHorizontal, tileCountVertical);
    }
}
