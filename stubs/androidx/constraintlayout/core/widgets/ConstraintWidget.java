// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidget: the solver's record of one view (here only the base of the helper widgets).
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {
    public ConstraintWidget() {
    }
}
