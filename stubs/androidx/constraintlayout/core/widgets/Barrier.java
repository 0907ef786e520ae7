// Stand-in for androidx.constraintlayout.core.widgets.Barrier: the solver's barrier record: its side, margin and whether gone views count.
package androidx.constraintlayout.core.widgets;

public class Barrier extends ConstraintWidget {
    /** The side: 0 left, 1 right, 2 top, 3 bottom. */
    public int barrierType;
    public boolean allowsGoneWidget = true;
    public int margin;
    public boolean resolved;

    public Barrier() {
    }
}
