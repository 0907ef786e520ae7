// Stand-in for Glide's NoTransition factory (NoTransition.getFactory()) as com/bumptech/glide/GlideContext reads it.
package transitions;

public final class NullFifoCache {
    public static final NullFifoCache INSTANCE = new NullFifoCache();

    private NullFifoCache() {
    }
}
