// Stand-in for Play services' Api.ClientKey as telemetry/TelemetryClient builds it.
package keys;

public final class ClientKey {
}
