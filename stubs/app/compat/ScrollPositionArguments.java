// Stand-in for androidx.core's AccessibilityViewCommand.ScrollToPositionArguments (the first commit's copy of AccessibilityActionCompat
// names it app.compat.ScrollPositionArguments): the argument type of (ACTION_SCROLL_TO_POSITION); the build only names its class.
package app.compat;

public final class ScrollPositionArguments {
}
