// Stand-in for androidx.navigation.Navigator: shows the destination of the back stack's top entry (here
// only fragment destinations, see androidx.navigation.fragment.FragmentNavigator).
package androidx.navigation;

public abstract class Navigator {
    /** Shows entry's destination in place of the one shown now. */
    public abstract void navigate(NavBackStackEntry entry);

    private NavigatorState state;

    /**
     * The library's navigate(destination, args, navOptions): this stand-in shows destinations through
     * navigate(entry), so it answers the destination itself (the library default).
     */
    public NavDestination navigate(NavDestination destination, android.os.Bundle args, NavOptions navOptions) {
        return destination;
    }

    /** The state the controller attached this navigator with. */
    public final NavigatorState getState() {
        if (state == null) throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        return state;
    }

    /** Attaches this navigator to a controller's state. */
    public void onAttach(NavigatorState state) {
        this.state = state;
    }

    /** Forgets an entry popped off the back stack. */
    public void popBackStack(NavBackStackEntry entry) {
    }
}
