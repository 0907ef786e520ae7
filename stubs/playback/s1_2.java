// Stand-in for androidx.media3.session.SessionToken (obfuscated name kept, as app/tasks2/DispatchTask2 names it): a = its impl, y0 = whether the session is a legacy (platform) one.
package playback;

public final class s1_2 {
    /** The token's impl (obfuscated name kept: only read so). */
    public static final class Impl {
        private final boolean legacy;

        public Impl(boolean legacy) {
            this.legacy = legacy;
        }

        /** isLegacySession (obfuscated name kept: only called so). */
        public boolean y0() {
            return legacy;
        }
    }

    public final Impl a;

    public s1_2(Impl impl) {
        this.a = impl;
    }
}
