// Stand-in for a media3 session internal that builds the result CueOutputTask.writeResult sends; which media3 class is not known.
package playback;

public interface ResultSource {
    Object buildResult(MediaItemRequest request, PlaybackSink sink, int index);
}
