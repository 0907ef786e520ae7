// Stand-in for androidx.media3.extractor.SeekPoint: a time and the byte position to read from for it.
package androidx.media3.extractor;

public final class SeekPoint {
    public static final SeekPoint START = new SeekPoint(0, 0);

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SeekPoint)) {
            return false;
        }
        SeekPoint p = (SeekPoint) o;
        return timeUs == p.timeUs && position == p.position;
    }

    @Override
    public int hashCode() {
        return 31 * (int) timeUs + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
