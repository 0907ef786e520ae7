// Stand-in for Play services' GoogleApi as telemetry/TelemetryClient extends it. This device has no Play services: a call's task fails.
package api;

import android.content.Context;

import app.task.Task;

import com.google.android.gms.internal.measurement.Q1_2;

import support.SideSheetTask;

public class ApiClient {
    public final Context context;
    public final Q1_2 api;

    public ApiClient(Context context, Q1_2 api, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.api = api;
    }

    /** doWrite/doRead (method 2/0): the task of the call; it fails as Play services are not available. */
    public final Task execute(int method, SideSheetTask call) {
        Task task = new Task();
        task.setException(new IllegalStateException("Google Play services are not available"));
        return task;
    }
}
