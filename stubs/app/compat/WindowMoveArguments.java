// Stand-in for androidx.core's AccessibilityViewCommand.MoveWindowArguments (the first commit's copy of AccessibilityActionCompat
// names it app.compat.WindowMoveArguments): the argument type of (ACTION_MOVE_WINDOW); the build only names its class.
package app.compat;

public final class WindowMoveArguments {
}
