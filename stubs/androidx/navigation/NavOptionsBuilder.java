// Stand-in for androidx.navigation.NavOptionsBuilder (the navOptions { } DSL); fields under the names
// app/util/MultiActionLambda reads (hubH).
package androidx.navigation;

public final class NavOptionsBuilder {
    public final AnimBuilder anim = new AnimBuilder();
    public int popUpToId = -1;
    public boolean inclusive;

    public NavOptions build() {
        return new NavOptions(popUpToId, inclusive, anim.enterAnim, anim.exitAnim, anim.popEnterAnim, anim.popExitAnim);
    }
}
