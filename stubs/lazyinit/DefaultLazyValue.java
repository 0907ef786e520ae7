// Stand-in for kotlin.SynchronizedLazyImpl (LazyThreadSafetyMode.SYNCHRONIZED) under the name GlideUtils.createLazy uses.
package lazyinit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DefaultLazyValue implements Lazy {
    private Function0 initializer;
    private volatile Object value = Defaults.INSTANCE;
    /**
     * Always this here; Kotlin's SynchronizedLazyImpl locks on a caller-given lock when one is
     * passed.
     */
    private final Object lock = this;

    public DefaultLazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != Defaults.INSTANCE) {
            return v;
        }
        synchronized (lock) {
            if (value == Defaults.INSTANCE) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != Defaults.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
