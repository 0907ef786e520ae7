// Stand-in for androidx.core's AccessibilityViewCommand.SetProgressArguments (the first commit's copy of AccessibilityActionCompat
// names it app.compat.ProgressArguments): the argument type of (ACTION_SET_PROGRESS); the build only names its class.
package app.compat;

public final class ProgressArguments {
}
