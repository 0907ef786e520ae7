// Stand-in for a media3 session internal that receives a built result (CueOutputTask.writeResult); which media3 class is not known.
package playback;

public interface PlaybackSink {
    void sendResult(Object result, long value);
}
