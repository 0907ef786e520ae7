// Stand-in for Play services' client-telemetry feature list (CLIENT_TELEMETRY, version 1) as the telemetry files read it.
package featureset;

import features.Feature;

public final class TelemetryFeatures {
    public static final Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] features = {feature};

    private TelemetryFeatures() {
    }
}
