/*
 * Scans the activity's fragments in order and returns the controller of the first NavHostFragment;
 * any other activity type, or one without such a fragment, ends in IllegalStateException.
 */
package navhost;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Finds the activity's NavController: the one of the NavHostFragment its layout holds.
 */
public final class NavHosts {
    private NavHosts() {
    }

    public static NavController findNavController(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // Only the support manager's direct fragments are checked; a NavHostFragment nested
            // inside another fragment is not found.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NavHostFragment) {
                    return ((NavHostFragment) fragment).getNavController();
                }
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
    }
}
