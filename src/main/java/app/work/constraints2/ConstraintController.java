/*
 * Base for constraint checks that pair a ConstraintTracker's state with the work specs needing
 * that constraint. updateConstraints records the ids of matching specs and registers this
 * controller with the tracker, starting tracking when it is the first listener, or unregisters it
 * when nothing matches. notifyConstraints then reports to the listener either the ids whose
 * constraint is currently met or all ids as not met. Subclasses decide which specs apply through
 * matchesRequirement and when a tracker value fails through isViolated.
 */
package app.work.constraints2;

import app.work.constraints.ConstraintsListener;
import app.work.constraints.WorkConstraintsTracker;
import androidx.work.Logger;
import app.work.model.WorkSpec;
import app.work.trackers.ConstraintTracker;

import java.util.ArrayList;

public abstract class ConstraintController {
    /**
     * Receives met and not-met reports; it is cast to WorkConstraintsTracker, so it must be one.
     * No report is made while it is null.
     */
    public ConstraintListener listener;
    /**
     * Tracker value copied at registration; it stays null until then, and null counts as not met.
     */
    public Object state;
    /**
     * Ids of the specs from the last updateConstraints call that matched; the list is rebuilt on
     * each call.
     */
    public final ArrayList matchingWorkSpecIds;
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.matchingWorkSpecIds = new ArrayList<>();
        this.tracker = constraintTracker;
    }

    /**
     * True when the tracker value means the constraint is not satisfied.
     */
    public abstract boolean isViolated(Object value);

    public abstract boolean matchesRequirement(WorkSpec workSpec);

    public final void notifyConstraints(ConstraintListener optionClickListener, Object object) {
        // With no matching specs or no listener, nothing is reported.
        if (this.matchingWorkSpecIds.isEmpty() || optionClickListener == null) {
            return;
        }
        ArrayList ids = this.matchingWorkSpecIds;
        WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) optionClickListener;
        // A null state is treated like a violation, so every id is reported as not met.
        if (object != null && !this.isViolated(object)) {
            synchronized (constraintsTracker.lock) {
                ArrayList list = new ArrayList<>();
                for (String string : (ArrayList<String>) ids) {
                    // Even when the constraint holds, only ids that canExecute accepts are
                    // reported; the list may be empty and is still passed on.
                    if (constraintsTracker.canExecute(string)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, "Constraints met for " + string);
                        list.add(string);
                    }
                }
                ConstraintsListener constraintsListener = constraintsTracker.listener;
                if (constraintsListener != null) {
                    constraintsListener.onConstraintsMet(list);
                }
            }
        } else {
            synchronized (constraintsTracker.lock) {
                ConstraintsListener constraintsListener = constraintsTracker.listener;
                if (constraintsListener != null) {
                    constraintsListener.onConstraintsNotMet(ids);
                }
            }
        }
    }

    public final void updateConstraints(Iterable iterable) {
        this.matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : (Iterable<WorkSpec>) iterable) {
            if (!this.matchesRequirement(workSpec)) continue;
            this.matchingWorkSpecIds.add(workSpec.id);
        }
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                // Only a successful add copies the tracker's current state into this controller.
                if (tracker.listeners.add(this)) {
                    // The first listener starts tracking with a fresh initial state
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.readInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    this.state = tracker.currentState;
                    this.notifyConstraints(this.listener, this.state);
                }
            }
        }
        // Reports once more; when this controller was already registered, this is the only report,
        // and it uses the state stored earlier.
        this.notifyConstraints(this.listener, this.state);
    }
}
