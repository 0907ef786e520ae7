// Stand-in for com.google.common.collect.ImmutableList.Builder (obfuscated name kept, as app/tasks2/DispatchTask2 names it): o = build.
package f6;

import java.util.ArrayList;
import java.util.List;

public final class E_2 {
    private final List<Object> items = new ArrayList<>();

    public E_2 add(Object item) {
        items.add(item);
        return this;
    }

    /** build (obfuscated name kept: only called so). */
    public a0_2 o() {
        return new a0_2(items);
    }
}
