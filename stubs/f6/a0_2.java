// Stand-in for com.google.common.collect.RegularImmutableList (obfuscated name kept, as app/tasks2/DispatchTask2 names it): what the list builder f6.E_2 builds.
package f6;

import java.util.Collection;

public final class a0_2 extends H_2 {
    a0_2(Collection<?> items) {
        super(items);
    }
}
