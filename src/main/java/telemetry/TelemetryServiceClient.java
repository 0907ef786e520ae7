/*
 * Configures the connection to the client telemetry service. It gives the service descriptor, the
 * start action, a minimum version and the required features. It wraps the returned binder in a
 * TelemetryServiceProxy, and it adds the API name from the telemetry options to the service
 * request when that name is set.
 */
package telemetry;

import api.ConnectionFailureHandler;
import api.ConnectionListener;

import client.BaseServiceClient;
import client.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import features.Feature;

import featureset.TelemetryFeatures;

import settings.ClientSettings;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions options, ConnectionListener connectionListener, ConnectionFailureHandler connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionListener, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        // With no binder there is nothing to wrap, so the caller receives null.
        if (binder == null) {
            return null;
        }
        // The descriptor passed here must match the one returned by getServiceDescriptor.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // If the binder already holds a local TelemetryServiceProxy, that proxy is reused.
        // Otherwise the binder is wrapped in a new proxy with the same descriptor.
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.features;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Reading options.apiName would throw if options was constructed as null.
        TelemetryOptions options = this.options;
        Bundle bundle = new Bundle();
        String str = options.apiName;
        // If apiName is null, the returned bundle is empty and has no "api" key.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        // Always returns true.
        return true;
    }
}
