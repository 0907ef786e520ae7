// Stand-in for androidx.navigation.AnimBuilder (enter/exit/popEnter/popExit animation ids; -1 = none) (hubH).
package androidx.navigation;

public final class AnimBuilder {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
