// Stand-in for androidx.media3.session.MediaControllerStub.ControllerTask: one step run on the controller implementation (sidesheet/SideSheetEventListener). playback.ControllerTask is another class under that name.
package session;

import playback.MediaBrowserHolder;

public interface ControllerTask {
    void run(MediaBrowserHolder controller);
}
