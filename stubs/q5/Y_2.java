// Stand-in for a stored long of Firebase measurement under the obfuscated name app/ui/click/DispatchTask reads (q5.Y_2): e() = get, f(v) = set.
package q5;

public final class Y_2 {
    private long value;

    public synchronized long e() {
        return value;
    }

    public synchronized void f(long value) {
        this.value = value;
    }
}
