// Stand-in for androidx.navigation.NavOptions: how a navigate call pops and animates (hubH).
package androidx.navigation;

/**
 * Lacks the library's launchSingleTop, restoreState and saveState options.
 */
public final class NavOptions {
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final int enterAnim, exitAnim, popEnterAnim, popExitAnim;

    public NavOptions(int popUpToId, boolean popUpToInclusive, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }
}
