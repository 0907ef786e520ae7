// Stand-in for androidx.media3.common.Timeline as an analytics event carries it (CueOutputTask reads it as period).
package app.media.common;

public class MediaPeriod {
}
