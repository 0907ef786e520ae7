// Stand-in for com.google.firebase.components.LazySet (DispatchTask kind 21): the providers of a set, resolved once values is made.
package deferred;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import providers.ValueSource;

public class ListHolder {
    /** Null until the set is first read. */
    public List<Object> values;
    public final Set<ValueSource> pending = new HashSet<>();

    public synchronized List<Object> get() {
        if (values == null) {
            values = new ArrayList<>();
            for (ValueSource p : pending) {
                values.add(p.get());
            }
            pending.clear();
        }
        return values;
    }
}
