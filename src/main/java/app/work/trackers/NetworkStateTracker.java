// Stand-in for androidx.work's NetworkStateTracker: the default network's state (connected, validated, metered, not
// roaming), tracked through ConnectivityManager's default-network callback.
package app.work.trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

import app.work.config.WorkConfig;
import app.work.constraints.NetworkState;

public final class NetworkStateTracker extends ConstraintTracker<NetworkState> {
    private final ConnectivityManager connectivityManager;
    /**
     * Both callbacks ignore their arguments and re-read the whole state from ConnectivityManager,
     * so each reading describes the active network; setState drops a reading that equals the
     * current one.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(readState());
        }

        @Override
        public void onLost(Network network) {
            setState(readState());
        }
    };

    public NetworkStateTracker(Context context, WorkConfig taskExecutor) {
        super(context, taskExecutor);
        // The manager is looked up once and used for every later reading and for callback
        // registration.
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public NetworkState readInitialState() {
        // The first reading is built exactly like the live ones.
        return readState();
    }

    @Override
    public void startTracking() {
        try {
            Logger.get().debug(TAG, "Registering network callback");
            // Only the system default network is followed.
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException | SecurityException e) {
            // A failure is logged and swallowed, so no updates arrive and the state stays at its
            // last value.
            Logger.get().debug(TAG, "Received exception while registering network callback: " + e);
        }
    }

    @Override
    public void stopTracking() {
        try {
            Logger.get().debug(TAG, "Unregistering network callback");
            // Unregistering a callback that never registered throws IllegalArgumentException,
            // which is caught here, so stopTracking is harmless after a failed start.
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException | SecurityException e) {
            Logger.get().debug(TAG, "Received exception while unregistering network callback: " + e);
        }
    }

    private NetworkState readState() {
        NetworkInfo info = this.connectivityManager.getActiveNetworkInfo();
        // With no active network, connected and notRoaming are both false; only metered is read
        // separately.
        boolean connected = info != null && info.isConnected();
        boolean validated = false;
        try {
            NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
            // Validated needs the capabilities of the active network to include
            // NET_CAPABILITY_VALIDATED; a SecurityException below leaves it false.
            validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (SecurityException e) {
            Logger.get().debug(TAG, "Unable to validate active network: " + e);
        }
        boolean metered = this.connectivityManager.isActiveNetworkMetered();
        // Roaming is known only from an active NetworkInfo, so with no network the not-roaming
        // requirement also fails.
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }
}
