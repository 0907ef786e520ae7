// Stand-in for Play services' TelemetryLoggingOptions as telemetry/TelemetryServiceClient reads it.
package client;

public class TelemetryOptions {
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
