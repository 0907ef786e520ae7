// Stand-in for androidx.media3.extractor.PositionHolder (the chunk files' own name): where an extractor asks the next read to start.
package app.media.extractor;

public final class PositionHolder {
    public long position;
}
