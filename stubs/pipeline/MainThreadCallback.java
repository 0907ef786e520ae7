// Stand-in for Material's BaseTransientBottomBar handler callback, which the obfuscated build merged into class
// pipeline.MainThreadCallback (kind 1). The first commit's copy of that class's static part (util/MainHandlerHolder)
// builds the main-thread handler but keeps no reference to it, so no message ever reaches this callback.
package pipeline;

import android.os.Handler;
import android.os.Message;

public final class MainThreadCallback implements Handler.Callback {
    public final int kind;

    public MainThreadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
