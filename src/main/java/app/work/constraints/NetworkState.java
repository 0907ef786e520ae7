// Stand-in for androidx.work's NetworkState, beside the first commit's copy of WorkConstraintsTracker: one reading of
// the default network.
package app.work.constraints;

/**
 * An immutable snapshot of four network flags, compared by value so two readings with the same
 * flags are equal.
 */
public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    /**
     * Equal only when all four flags match; null or another type gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) other;
        return isConnected == that.isConnected && isValidated == that.isValidated
                && isMetered == that.isMetered && isNotRoaming == that.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag adds a different hex digit, so all 16 combinations hash differently; for
        // example, connected and metered gives 1 + 256 = 257.
        return (isConnected ? 1 : 0) + (isValidated ? 16 : 0) + (isMetered ? 256 : 0) + (isNotRoaming ? 4096 : 0);
    }

    @Override
    public String toString() {
        // Prints, for example, [ Connected=true Validated=false Metered=true NotRoaming=true ].
        return "[ Connected=" + isConnected + " Validated=" + isValidated + " Metered=" + isMetered
                + " NotRoaming=" + isNotRoaming + " ]";
    }
}
