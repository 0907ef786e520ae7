// Stand-in for androidx.navigation.NavGraph.Companion.findStartDestination, under the name
// app/util/MultiActionLambda calls (hubH).
package navutil;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NavGraphs {
    private NavGraphs() {
    }

    /** The graph's start destination, followed down through nested graphs. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination start = graph.findNode(graph.getStartDestinationId());
        while (start instanceof NavGraph) {
            NavGraph nested = (NavGraph) start;
            start = nested.findNode(nested.getStartDestinationId());
        }
        return start;
    }
}
