package results;

import androidx.activity.result.ActivityResultCallback;

/** Kind 5: the notification permission answer; the app does nothing more with it. */
public final class ResponseListener implements ActivityResultCallback {
    public final int kind;

    public ResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
