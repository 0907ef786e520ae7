// Stand-in for the value the media3 legacy session stub hands on when COMMAND_GET_TIMELINE (17) is available (likely androidx.media3.common.Timeline; EMPTY otherwise).
package common;

public final class AvailableCommands {
    public static final AvailableCommands EMPTY = new AvailableCommands();
}
