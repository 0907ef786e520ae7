// Stand-in for Firebase measurement's queued service call under the obfuscated name app/ui/click/DispatchTask builds (q5.W0_2): with no measurement service there is nothing to call, so it logs only.
package q5;

public final class W0_2 implements Runnable {
    private final S0 service;

    public W0_2(S0 service, u1_2 metadata, int kind) {
        this.service = service;
    }

    @Override
    public void run() {
        service.i().P.g("Measurement service not available");
    }
}
