// Stand-in for androidx.core's AccessibilityViewCommand.SetSelectionArguments (the first commit's copy of AccessibilityActionCompat
// names it app.compat.SelectionArguments): the argument type of (ACTION_SET_SELECTION); the build only names its class.
package app.compat;

public final class SelectionArguments {
}
