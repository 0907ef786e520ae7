// Stand-in for Play services' OnConnectionFailedListener (the internal form a GmsClient takes) as telemetry/TelemetryServiceClient names it.
package api;

public interface ConnectionFailureHandler {
}
