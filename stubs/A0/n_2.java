// Stand-in for the consent SDK's form-loader provider (obfuscated name A0.n_2 kept, as app/ui/click/DispatchTask builds it): a_4() makes a consent-form loader (l5.j).
package A0;

import D4.z_2;
import l5.K_2;
import l5.o_2;

public final class n_2 implements l5.Provider {
    // The merged class's other shape (app/tasks2/DispatchTask2 kind 12, u0.e_2.G): media3 DefaultAnalyticsCollector's
    // MediaPeriodQueueTracker. D = period, E = mediaPeriodQueue (f6.H_2), H_3 = playingMediaPeriod,
    // I = readingMediaPeriod, G = currentPlayerMediaPeriod, F = updateMediaPeriodTimelines, t = findCurrentPlayerMediaPeriodInQueue
    // (obfuscated names kept: only used so).
    public Object D;
    public Object E = f6.H_2.v(java.util.Collections.emptyList());
    public Object H_3;
    public Object I;
    public Object G;
    /** The timeline last given to F. */
    public Object timeline;

    public n_2(m0.b0_2 period) {
        this.D = period;
    }

    /** updateMediaPeriodTimelines(timeline). */
    public void F(Object timeline) {
        this.timeline = timeline;
    }

    /** findCurrentPlayerMediaPeriodInQueue: the playing period when the queue holds it, else the queue's first, else null. */
    public static Object t(m0.U_2 player, f6.H_2 queue, D0.E_2 playingMediaPeriod, m0.b0_2 period) {
        if (playingMediaPeriod != null && queue.contains(playingMediaPeriod)) return playingMediaPeriod;
        return queue.isEmpty() ? null : queue.get(0);
    }

    public n_2(z_2 context, K_2 executor, K_2 provider, K_2 handler, z_2 form, o_2 loader) {
    }

    /** A new loader (obfuscated name of get(), kept: only called so). */
    @Override
    public Object a_4() {
        return new l5.j();
    }
}
