package results;

import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * One listener class for several kinds. Kind 5: the notification permission answer; kinds 23 / 24: the answer /
 * the error of the novel download-count post (ApiPostRequest, app.calendar.picker.MultiClickListener kind 27).
 * The app does nothing more with any of them.
 */
public final class ResponseListener implements ActivityResultCallback, Response.Listener, Response.ErrorListener {
    public final int kind;

    public ResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }

    @Override
    public void onResponse(Object response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
