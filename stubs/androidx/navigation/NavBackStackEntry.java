// Stand-in for androidx.navigation.NavBackStackEntry: a destination on the back stack and its arguments.
package androidx.navigation;

import android.os.Bundle;

public final class NavBackStackEntry {
    public NavDestination destination;
    private final Bundle arguments;
    NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    /** The library's NavBackStackEntry.Companion.create form (app: drm/DummyMediaDrm.createBackStackEntry). */
    public NavBackStackEntry(android.content.Context context, NavDestination destination, Bundle arguments,
            androidx.lifecycle.Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider,
            String id, Bundle savedState) {
        this(destination, arguments);
    }

    /** = getArguments() (app/util/MultiActionLambda calls it so). */
    public Bundle arguments() {
        return getArguments();
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments == null ? null : new Bundle(arguments);
    }
}
