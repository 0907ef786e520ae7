// Stand-in for the framework side of android.support.v4.media.session.MediaControllerCompat.Callback (DispatchTask kind 27).
package session;

import android.media.session.MediaController;

public class FrameworkCallback extends MediaController.Callback {
}
