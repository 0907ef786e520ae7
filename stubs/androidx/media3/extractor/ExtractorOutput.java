// Stand-in for androidx.media3.extractor.ExtractorOutput: where an extractor declares its tracks and seek map.
package androidx.media3.extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
