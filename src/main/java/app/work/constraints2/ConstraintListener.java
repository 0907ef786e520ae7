// Stand-in for androidx.work's ConstraintController.OnConstraintUpdatedCallback, beside the first commit's copy of
// ConstraintController. The obfuscated build kept no methods on it: ConstraintController.notifyConstraints reports
// to the WorkConstraintsTracker directly.
package app.work.constraints2;

public interface ConstraintListener {
}
