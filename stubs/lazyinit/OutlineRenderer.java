// Stand-in for kotlin.UnsafeLazyImpl (LazyThreadSafetyMode.NONE) under the name GlideUtils.createLazy uses;
// GlideUtils sets the fields initializer and value directly.
package lazyinit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class OutlineRenderer implements Lazy {
    public Function0 initializer;
    public Object value = Defaults.INSTANCE;

    @Override
    public Object getValue() {
        if (value == Defaults.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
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
