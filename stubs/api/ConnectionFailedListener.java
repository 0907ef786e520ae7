// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener as telemetry/TelemetryClient names it.
package api;

public interface ConnectionFailedListener {
}
