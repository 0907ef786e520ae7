// Stand-in for androidx.media3.extractor.PositionHolder: where an extractor asks the next read to start.
package androidx.media3.extractor;

public final class PositionHolder {
    public long position;
}
