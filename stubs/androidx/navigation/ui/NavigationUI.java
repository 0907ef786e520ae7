// Stand-in for androidx.navigation.ui.NavigationUI: navigating from a menu item to the destination with the
// item's id, and matching destinations to menu items.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NavigationUI {
    private NavigationUI() {
    }

    /**
     * Navigates to item's destination, first popping back to the graph's start destination (so a bottom
     * bar keeps one screen above the start). True when that destination is now shown.
     */
    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        try {
            NavGraph graph = navController.getGraph();
            int startId = graph.getStartDestinationId();
            NavDestination current = navController.getCurrentDestination();
            if (current != null && matchDestination(current, item.getItemId())) return true;
            if (item.getItemId() == startId) {
                navController.popBackStack(startId, false);
            } else {
                navController.popBackStack(startId, false);
                navController.navigate(item.getItemId());
            }
            NavDestination now = navController.getCurrentDestination();
            return now != null && matchDestination(now, item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** True when destination or one of its parent graphs has the id destId. */
    public static boolean matchDestination(NavDestination destination, int destId) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == destId) return true;
        }
        return false;
    }
}
