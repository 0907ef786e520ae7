// Stand-in for a com.google.firebase.concurrent delegating future (DispatchTask kind 24): the holder its callable's outcome goes to.
package holders;

public class DetailBinding {
    /** A concurrent.ResultHolder. */
    public final Object resultHolder;

    public DetailBinding(Object resultHolder) {
        this.resultHolder = resultHolder;
    }
}
