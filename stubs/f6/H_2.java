// Stand-in for com.google.common.collect.ImmutableList (obfuscated name kept, as app/tasks2/DispatchTask2 names it): v = copyOf.
package f6;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class H_2 extends AbstractList<Object> {
    private final List<Object> items;

    H_2(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    /** copyOf (obfuscated name kept: only called so). */
    public static H_2 v(Collection<?> items) {
        return items instanceof H_2 ? (H_2) items : new H_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
