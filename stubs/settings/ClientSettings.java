// Stand-in for Play services' ClientSettings as telemetry/TelemetryServiceClient takes it; no member is read.
package settings;

public class ClientSettings {
}
