// Stand-in for Play services' TelemetryData (client telemetry records) as telemetry/TelemetryClient sends it; no member is read.
package client;

public class TelemetryData {
}
