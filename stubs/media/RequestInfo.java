// Stand-in for androidx.media3.common.MediaItem.RequestMetadata (DispatchTask kind 19).
package media;

public class RequestInfo {
    public static final RequestInfo DEFAULT = new RequestInfo();
}
