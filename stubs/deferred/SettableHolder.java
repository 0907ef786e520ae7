// Stand-in for com.google.firebase.components.OptionalProvider (DispatchTask kind 20): a provider set once, with a handler waiting for it.
package deferred;

import providers.Completer;
import providers.ValueSource;

public class SettableHolder implements ValueSource {
    public static final Object UNSET = new Object();

    public Completer pending;
    public volatile Object value = UNSET;

    public SettableHolder(Completer pending) {
        this.pending = pending;
    }

    @Override
    public Object get() {
        Object v = value;
        return v == UNSET ? null : ((ValueSource) v).get();
    }
}
