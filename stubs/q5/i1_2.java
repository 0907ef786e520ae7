// Stand-in for Firebase measurement's session timer under the obfuscated name app/ui/click/DispatchTask reads (q5.i1_2): a() = cancel.
package q5;

public final class i1_2 {
    public boolean cancelled;

    public void a() {
        cancelled = true;
    }
}
