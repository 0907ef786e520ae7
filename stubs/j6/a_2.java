// Stand-in for com.google.common.util.concurrent.AbstractFuture.Cancellation (obfuscated name kept, as app/tasks2/DispatchTask2 names it): the value a cancelled future holds.
package j6;

public final class a_2 {
    public final boolean wasInterrupted;

    public a_2(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
