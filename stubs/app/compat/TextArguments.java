// Stand-in for androidx.core's AccessibilityViewCommand.SetTextArguments (the first commit's copy of AccessibilityActionCompat
// names it app.compat.TextArguments): the argument type of (ACTION_SET_TEXT); the build only names its class.
package app.compat;

public final class TextArguments {
}
