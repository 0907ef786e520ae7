// Stand-in for androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView's surface state: the surface, its texture and its listeners.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.SurfaceListener;

public final class SurfaceOwner {
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
