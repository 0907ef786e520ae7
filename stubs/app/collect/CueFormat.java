// Stand-in for Guava's ImmutableList<Cue> as CuesWithTiming.cues (the media files call it app.collect.CueFormat).
package app.collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

public final class CueFormat extends AbstractList<Object> {
    private final ImmutableList<Object> items;

    public CueFormat(List<?> items) {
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
