// Stand-in for a media3 session task interface CueOutputTask implements (writeResult); which media3 class is not known.
package playback;

public interface ResultWriter {
    void writeResult(PlaybackSink sink, MediaItemRequest request);
}
