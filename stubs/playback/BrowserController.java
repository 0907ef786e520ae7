// Stand-in for androidx.media3.session.MediaController as its controller implementation reads it (sidesheet/SideSheetEventListener): the application handler and the controller's listener.
package playback;

import android.os.Handler;
import android.os.Looper;

public class BrowserController {
    public Handler applicationHandler = new Handler(Looper.getMainLooper());
    public ControllerListener listener = new ControllerListener() {
    };
}
