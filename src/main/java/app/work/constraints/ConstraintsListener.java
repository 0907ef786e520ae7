// Stand-in for androidx.work's WorkConstraintsCallback, beside the first commit's copy of WorkConstraintsTracker: told
// which work ids have their constraints met or not met.
package app.work.constraints;

import java.util.List;

public interface ConstraintsListener {
    void onConstraintsMet(List<String> workSpecIds);

    void onConstraintsNotMet(List<String> workSpecIds);
}
