// Stand-in for Guava's ImmutableList<MediaItem> as a session task holds it (the media files call it app.collect.ItemList).
package app.collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

public final class ItemList extends AbstractList<Object> {
    private final ImmutableList<Object> items;

    public ItemList(List<?> items) {
        this.items = ImmutableList.copyOf(items);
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
