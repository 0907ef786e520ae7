// Stand-in for Firebase measurement's session handler under the obfuscated name app/ui/click/DispatchTask reads (D0.b0_2): F = the session timer (q5.i1_2), a(elapsed, b, b) = end the session at that time.
package D0;

public final class b0_2 {
    public final Object F = new q5.i1_2();
    public long lastEnded = -1L;

    public boolean a(long elapsedRealtime, boolean force, boolean fromBackground) {
        lastEnded = elapsedRealtime;
        return true;
    }
}
