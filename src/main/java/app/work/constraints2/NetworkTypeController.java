/*
 * One controller class covers several constraint kinds, chosen by constraintType. Kind 0 pairs
 * requiresCharging with a Boolean state and kind 1 pairs requiresBatteryNotLow with a Boolean.
 * Kind 2 pairs network type 2 with a validated connection, and kind 3 pairs network type 3, or 6
 * on API 30 and above, with an unmetered connection. Any other value pairs requiresStorageNotLow
 * with a Boolean.
 */
package app.work.constraints2;

import android.os.Build;

import app.work.constraints.NetworkState;
import app.work.model.WorkSpec;
import app.work.trackers.ConstraintTracker;

public final class NetworkTypeController
extends ConstraintController {
    /**
     * Fixed at construction; both overrides switch on it, so the tracker must supply the state
     * type that this kind expects.
     */
    private final int constraintType;

    public NetworkTypeController(ConstraintTracker constraintTracker, int n) {
        super(constraintTracker);
        this.constraintType = n;
    }

    @Override
    public final boolean isViolated(Object object) {
        // Boolean kinds count as violated when the value is false.
        switch (this.constraintType) {
            case 0:
                return !(Boolean) object;
            case 1:
                return !(Boolean) object;
            case 2: {
                NetworkState state = (NetworkState) object;
                return !state.isConnected || !state.isValidated;
            }
            case 3: {
                NetworkState state = (NetworkState) object;
                // Kind 3 is met only while connected and not metered.
                return !state.isConnected || state.isMetered;
            }
            default:
                return !(Boolean) object;
        }
    }

    @Override
    public final boolean matchesRequirement(WorkSpec workSpec) {
        int n = this.constraintType;
        if (n != 0) {
            boolean bl = true;
            if (n != 1) {
                if (n != 2) {
                    if (n == 3) {
                        n = workSpec.constraints.requiredNetworkType;
                        if (n != 3) {
                            // Specs requiring type 6 match only from API 30 on; on older versions
                            // they get false.
                            if (Build.VERSION.SDK_INT < 30 || n != 6) {
                                bl = false;
                            }
                            return bl;
                        }
                        return true;
                    }
                    // Any constraintType other than 0 to 3 ends here.
                    return workSpec.constraints.requiresStorageNotLow;
                }
                if (workSpec.constraints.requiredNetworkType == 2) {
                    return true;
                }
            } else if (workSpec.constraints.requiresBatteryNotLow) {
                return true;
            }
        } else if (workSpec.constraints.requiresCharging) {
            return true;
        }
        return false;
    }
}
