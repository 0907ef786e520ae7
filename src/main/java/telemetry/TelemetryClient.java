/*
 * Sends telemetry data through the API object that is built once, when the class loads. sendData
 * puts the data into a task that requires the telemetry feature and passes that task to the
 * inherited execute method.
 */
package telemetry;

import support.SideSheetTask;

import listeners.IndexedClickListener;

import api.ApiClient;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

import client.TelemetryData;

import android.content.Context;

import app.task.Task;

import com.google.android.gms.internal.measurement.Q1_2;

import features.Feature;

import featureset.TelemetryFeatures;

import keys.ClientKey;

public final class TelemetryClient extends ApiClient {
    public static final Q1_2 API;

    static {
        ClientKey clientKey = new ClientKey();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        // The API is named "ClientTelemetry.API" and combines the client builder with a fresh
        // ClientKey.
        API = new Q1_2("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public final Task sendData(TelemetryData telemetryData) {
        SideSheetTask task = new SideSheetTask();
        task.code = 0;
        task.features = new Feature[]{TelemetryFeatures.feature};
        task.enabled = false;
        // The task's action holds telemetryData.
        task.action = new IndexedClickListener(25, telemetryData);
        // The first task only collects the settings. The task that is executed is a new
        // SideSheetTask built from those settings.
        return execute(2, new SideSheetTask(task, (Feature[]) task.features, task.enabled, task.code));
    }

    public TelemetryClient(Context context, Q1_2 api, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, api, connectionCallbacks, connectionFailedListener);
    }
}
