// Stand-in for a media3 MediaSessionLegacyStub session-task lambda (obfuscated name kept, as app/tasks2/DispatchTask2 builds it: x0_2(stub, 7) = play/pause for the legacy controller).
package playback;

public final class x0_2 implements Runnable {
    public final E0_2 stub;
    public final int kind;

    public x0_2(E0_2 stub, int kind) {
        this.stub = stub;
        this.kind = kind;
    }

    @Override
    public void run() {
        stub.performed.add(kind);
    }
}
