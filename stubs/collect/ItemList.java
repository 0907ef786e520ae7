// Stand-in for Guava's ImmutableList as the side-sheet and event-store files use it (media3 session lambdas merged there): a fixed list.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ItemList extends AbstractList<Object> {
    private final List<Object> items;

    protected ItemList(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static ItemList of(Object... items) {
        return new ItemList(Arrays.asList(items));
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
