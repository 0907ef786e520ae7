// Stand-in for Play services' GmsClient (BaseGmsClient) as telemetry/TelemetryServiceClient extends it: what a service client says about its service.
package client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionFailureHandler;
import api.ConnectionListener;

import features.Feature;

import settings.ClientSettings;

public abstract class BaseServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;

    /**
     * Drops both listeners and never connects, unlike GmsClient, which reports connection and
     * failure to them.
     */
    protected BaseServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionListener connectionListener, ConnectionFailureHandler connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
    }

    public abstract IInterface asInterface(IBinder binder);

    public int getMinApkVersion() {
        return 0;
    }

    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public boolean usesClientTelemetry() {
        return false;
    }
}
