// Stand-in for androidx.navigation.NavGraph: a destination holding other destinations and the id of its
// start destination.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavGraph extends NavDestination {
    private final ArrayList<NavDestination> nodes = new ArrayList<>();
    private int startDestinationId;

    public NavGraph() {
    }

    /**
     * Unlike the library, this accepts a zero or repeated id without a check. A repeated id keeps
     * both nodes, and findNode returns the first.
     */
    public final void addDestination(NavDestination node) {
        node.parent = this;
        nodes.add(node);
    }

    public final NavDestination findNode(int resId) {
        return findNode(resId, true);
    }

    final NavDestination findNode(int resId, boolean searchParents) {
        if (getId() == resId) return this;
        for (NavDestination node : nodes) {
            if (node.getId() == resId) return node;
        }
        for (NavDestination node : nodes) {
            if (node instanceof NavGraph) {
                NavDestination found = ((NavGraph) node).findNode(resId, false);
                if (found != null) return found;
            }
        }
        if (searchParents && getParent() != null) return getParent().findNode(resId);
        return null;
    }

    public final List<NavDestination> getNodes() {
        return nodes;
    }

    public final int getStartDestinationId() {
        return startDestinationId;
    }

    public final void setStartDestination(int startDestId) {
        this.startDestinationId = startDestId;
    }
}
