// Stand-in for Guava's ImmutableList (copyOf) as sidesheet/SideSheetEventListener uses it.
package collect;

import java.util.Collection;

public final class ImmutableItemList extends ItemList {
    private ImmutableItemList(Collection<?> items) {
        super(items);
    }

    public static ImmutableItemList copyOf(Collection<?> items) {
        return items instanceof ImmutableItemList ? (ImmutableItemList) items : new ImmutableItemList(items);
    }
}
