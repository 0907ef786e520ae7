// Stand-in for the library lambda NavDestination.Companion.hierarchy's { it.parent } (a destination's parent
// graph), under the name app/util/MultiActionLambda imports (hubH).
package navigation;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class DestinationFilters {
    private DestinationFilters() {
    }

    public static final Function1<NavDestination, NavDestination> PARENT = destination -> destination.parent;
}
