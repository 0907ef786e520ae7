// Stand-in for Play services' Api.AbstractClientBuilder of the client-telemetry API (kind = the merged builder's case), beside telemetry/TelemetryClient.
package telemetry;

public final class TelemetryClientBuilder {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }
}
