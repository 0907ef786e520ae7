/*
 * Keeps the checked item of a NavigationBarView in step with the NavController's current
 * destination. The view is held weakly. Once it has been collected, the next destination change
 * removes this listener from the controller's destinationListeners, so it never fires again.
 * Floating destinations are skipped, which keeps the previous selection. Otherwise every menu item
 * whose id matches the destination is checked.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.navigation.NavigationBarView;

import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

public final class DestinationMenuListener implements NavController.OnDestinationChangedListener {
  /**
   * Weak, so this listener does not keep the view alive; get() returns null after collection and
   * triggers self-removal.
   */
  public final WeakReference viewRef;
  /**
   * Needed only to reach the listener set when unregistering; the callback's own controller
   * argument is not used for that.
   */
  public final NavController navController;

  public DestinationMenuListener(WeakReference viewRef, NavController navController) {
     this.viewRef = viewRef;
     this.navController = navController;
  }

  public final void onDestinationChanged(NavController controller, NavDestination destination) {
     Intrinsics.checkNotNullParameter(controller, "controller");
     Intrinsics.checkNotNullParameter(destination, "destination");
     NavigationBarView view = (NavigationBarView)this.viewRef.get();
     if (view == null) {
        // The view is gone, so this listener unregisters itself.
        NavController registeredController = this.navController;
        // Dereferences the stored controller, so a null one fails here with NullPointerException
        // before the removal.
        registeredController.getClass();
        registeredController.destinationListeners.remove(this);
     } else {
        // Floating (dialog) destinations leave the menu as it is.
        if (destination instanceof FloatingWindow) {
           return;
        }

        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();

        // Scans all items rather than stopping at the first match, so each matching item gets
        // checked.
        for (int index = 0; index < size; ++index) {
           MenuItem item = menu.getItem(index);
           Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
           // NavigationUI.matchDestination is true when the destination or one of its parent
           // graphs has the item's id, so a nested destination still checks its top-level item.
           if (androidx.navigation.ui.NavigationUI.matchDestination(destination, item.getItemId())) {
              item.setChecked(true);
           }
        }
     }

  }
}
