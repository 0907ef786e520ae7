// Stand-in for androidx.media3.exoplayer.drm.MediaDrmCallbackException, named only by com/bumptech/glide/MiscHelpers.kt (fetchBytes, no caller).
package download;

import java.io.IOException;

public class DownloadException extends IOException {
    public DownloadException(Throwable cause) {
        super(cause);
    }
}
