// Stand-in for androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView's surface side (DispatchTask kind 9): the surface texture and the players it is shown to.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import engine.PlayerHolder;

public class VideoSurfaceHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<PlayerHolder> listeners = new CopyOnWriteArrayList<>();
}
