// Stand-in for androidx.navigation.NavigatorState (the controller's NavControllerNavigatorState): the state a
// navigator is attached with; navControllerState is the controller that owns it (hubH).
package androidx.navigation;

public class NavigatorState {
    public final NavController navControllerState;

    public NavigatorState(NavController navControllerState) {
        this.navControllerState = navControllerState;
    }
}
