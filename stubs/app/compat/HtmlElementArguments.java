// Stand-in for androidx.core's AccessibilityViewCommand.MoveHtmlArguments (the first commit's copy of AccessibilityActionCompat
// names it app.compat.HtmlElementArguments): the argument type of (ACTION_NEXT/PREVIOUS_HTML_ELEMENT); the build only names its class.
package app.compat;

public final class HtmlElementArguments {
}
