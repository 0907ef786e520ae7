// Stand-in for Play services' ConnectionCallbacks (the internal form a GmsClient takes) as telemetry/TelemetryServiceClient names it.
package api;

public interface ConnectionListener {
}
