// Stand-in for androidx.core's AccessibilityViewCommand.MoveAtGranularityArguments (the first commit's copy of AccessibilityActionCompat
// names it app.compat.GranularityArguments): the argument type of (ACTION_NEXT/PREVIOUS_AT_MOVEMENT_GRANULARITY); the build only names its class.
package app.compat;

public final class GranularityArguments {
}
