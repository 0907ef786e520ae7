// Stand-in for com.google.common.collect.ImmutableList as media3 uses it (DispatchTask kind 19).
package lists;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public final class ReadOnlyList extends AbstractList<Object> {
    public static final ReadOnlyList EMPTY = new ReadOnlyList(new Object[0]);

    private final List<Object> items;

    public ReadOnlyList(Object[] items) {
        // Keeps null items, while Guava's ImmutableList throws on them.
        this.items = Arrays.asList(items.clone());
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
