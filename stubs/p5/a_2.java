// Stand-in for Play services' messenger holder (obfuscated name kept, as app/ui/click/DispatchTask names it): E = the android.os.Messenger.
package p5;

public final class a_2 {
    public final Object E;

    public a_2(android.os.Messenger messenger) {
        this.E = messenger;
    }
}
