package app.navigation;

import D7.h_2;

import R5.k_2;

import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

import x1.d_2;
import x1.u_2;
import x1.y_2;

/**
 * Syncs a view's menu check state with navigation destination changes. The view is held weakly, so
 * this listener does not keep it alive.
 */
public final class DestinationMenuListener {
  public final WeakReference viewRef;
  public final y_2 navController;

  public DestinationMenuListener(WeakReference viewRef, y_2 navController) {
     this.viewRef = viewRef;
     this.navController = navController;
  }

  public final void onDestinationChanged(y_2 controller, u_2 destination) {
     h_2.f(controller, "controller");
     h_2.f(destination, "destination");
     k_2 view = (k_2)this.viewRef.get();
     if (view == null) {
        // The view is gone, so this listener unregisters itself.
        y_2 registeredController = this.navController;
        registeredController.getClass();
        registeredController.p.remove(this);
     } else {
        // Destinations of type d_2 leave the menu as it is.
        if (destination instanceof d_2) {
           return;
        }

        Menu menu = view.getMenu();
        h_2.e(menu, "view.menu");
        int size = menu.size();

        for (int index = 0; index < size; ++index) {
           MenuItem item = menu.getItem(index);
           h_2.b(item, "getItem(index)");
           // Matching items are checked; nothing is unchecked here.
           if (com.bumptech.glide.d_2.J(destination, item.getItemId())) {
              item.setChecked(true);
           }
        }
     }

  }
}
