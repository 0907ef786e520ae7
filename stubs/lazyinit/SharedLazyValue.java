// Stand-in for kotlin.SafePublicationLazyImpl (LazyThreadSafetyMode.PUBLICATION) under the name GlideUtils.createLazy uses;
// GlideUtils sets the fields initializer and value directly.
package lazyinit;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SharedLazyValue implements Lazy {
    private static final AtomicReferenceFieldUpdater<SharedLazyValue, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SharedLazyValue.class, Object.class, "value");

    /**
     * Public here, while Kotlin's SafePublicationLazyImpl keeps it private and takes the
     * initializer in its constructor.
     */
    public volatile Function0 initializer;
    public volatile Object value = Defaults.INSTANCE;

    @Override
    public Object getValue() {
        Object v = value;
        if (v != Defaults.INSTANCE) {
            return v;
        }
        Function0 init = initializer;
        if (init != null) {
            Object computed = init.invoke();
            if (VALUE.compareAndSet(this, Defaults.INSTANCE, computed)) {
                initializer = null;
                return computed;
            }
        }
        return value;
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
