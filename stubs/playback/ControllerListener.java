// Stand-in for androidx.media3.session.MediaController.Listener (sidesheet/SideSheetEventListener): onLayoutChanged = onCustomLayoutChanged; defaultResult = the default answer of onSetCustomLayout (a done future of SessionResult RESULT_ERROR_NOT_SUPPORTED, -6).
package playback;

import concurrent.ResultFuture;

public interface ControllerListener {
    int RESULT_ERROR_NOT_SUPPORTED = -6;

    default void onLayoutChanged() {
    }

    static ResultFuture defaultResult() {
        return ResultFuture.of(RESULT_ERROR_NOT_SUPPORTED);
    }
}
