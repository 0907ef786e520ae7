// Stand-in for androidx.navigation.fragment.FragmentNavigator: shows a fragment destination by replacing
// the nav host's fragment in its container (one fragment instance per back-stack entry).
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;

import java.util.HashMap;

public class FragmentNavigator extends Navigator {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final HashMap<NavBackStackEntry, Fragment> fragments = new HashMap<>();

    public FragmentNavigator(Context context, FragmentManager manager, int containerId) {
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Override
    public void navigate(NavBackStackEntry entry) {
        Fragment fragment = fragments.get(entry);
        if (fragment == null) {
            String className = entry.getDestination().getClassName();
            if (className == null) {
                throw new IllegalStateException("Fragment class was not set for " + entry.getDestination());
            }
            fragment = Fragment.instantiate(context, className);
            Bundle args = entry.getArguments();
            if (args != null) fragment.setArguments(args);
            fragments.put(entry, fragment);
        }
        if (fragmentManager.getPrimaryNavigationFragment() == fragment) return;
        // Commits without addToBackStack or enter and exit animations, unlike the library's
        // navigator.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .setPrimaryNavigationFragment(fragment)
                .setReorderingAllowed(true)
                .commit();
    }

    @Override
    public void popBackStack(NavBackStackEntry entry) {
        // Only drops the cached fragment. The library's navigator pops the FragmentManager back
        // stack here.
        fragments.remove(entry);
    }
}
