// Stand-in for androidx.navigation.Navigator: shows the destination of the back stack's top entry (here
// only fragment destinations, see androidx.navigation.fragment.FragmentNavigator).
package androidx.navigation;

public abstract class Navigator {
    /** Shows entry's destination in place of the one shown now. */
    public abstract void navigate(NavBackStackEntry entry);

    /** Forgets an entry popped off the back stack. */
    public void popBackStack(NavBackStackEntry entry) {
    }
}
