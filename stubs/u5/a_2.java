// Stand-in for Play services' WakeLock wrapper (obfuscated name kept, as app/ui/click/DispatchTask names it): a = lock, j = tag, c = held count, b() = isHeld, d() = release one, e() = release all. It counts holds; no system wake lock is taken.
package u5;

public final class a_2 {
    public final Object a = new Object();
    public final String j;
    public int c;

    public a_2(String tag) {
        this.j = tag;
    }

    public void acquire() {
        synchronized (a) {
            c++;
        }
    }

    /** isHeld (obfuscated name kept: only called so). */
    public boolean b() {
        synchronized (a) {
            return c > 0;
        }
    }

    /** release (obfuscated name kept: only called so). */
    public void d() {
        synchronized (a) {
            if (c > 0) {
                c--;
            }
        }
    }

    /** releases what is left (obfuscated name kept: only called so). */
    public void e() {
        synchronized (a) {
            c = 0;
        }
    }
}
