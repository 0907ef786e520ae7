// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (the first commit's copy of
// AccessibilityActionCompat names it app.compat.ActionCommand): the command an accessibility action runs; the build
// keeps it as a field only and calls none of its members.
package app.compat;

public interface ActionCommand {
}
