/*
 * Constraint controller for work specs whose required network type is 5, treating the constraint
 * as met only while the network is both connected and metered.
 */
package app.work.constraints2;

import app.work.constraints.NetworkState;
import androidx.work.Logger;
import app.work.model.WorkSpec;
import app.work.trackers.ConstraintTracker;

public final class NetworkMeteredController
extends ConstraintController {

    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean isViolated(Object object) {
        // notifyConstraints calls this only with a non-null value, which must be a NetworkState.
        NetworkState state = (NetworkState) object;
        return !state.isConnected || !state.isMetered;
    }

    @Override
    public final boolean matchesRequirement(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }
}
