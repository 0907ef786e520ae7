// Stand-in for Firebase measurement's "app went to background" task data under the obfuscated name app/ui/click/DispatchTask reads (q5.h1): F = the holder of the tracker, E = elapsed realtime, D = wall-clock time.
package q5;

public final class h1 {
    public final com.google.android.gms.internal.ads.ck F;
    public final long E;
    public final long D;

    public h1(com.google.android.gms.internal.ads.ck holder, long elapsedRealtime, long currentTimeMillis) {
        this.F = holder;
        this.E = elapsedRealtime;
        this.D = currentTimeMillis;
    }
}
