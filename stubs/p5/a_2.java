// Stand-in for Play services' messenger holder (obfuscated name kept, as app/ui/click/DispatchTask names it): E = the android.os.Messenger.
package p5;

public final class a_2 {
    public final Object E;

    /** The merged class's other shape (app/tasks2/DispatchTask2 kind 16: a_2(11, service), the session's listener
     *  bound to the service): E = that object. */
    public a_2(int kind, Object target) {
        this.E = target;
    }

    public a_2(android.os.Messenger messenger) {
        this.E = messenger;
    }
}
