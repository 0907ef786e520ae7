// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks as telemetry/TelemetryClient names it.
package api;

public interface ConnectionCallbacks {
}
