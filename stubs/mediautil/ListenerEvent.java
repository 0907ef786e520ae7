// Stand-in for androidx.media3.common.util.ListenerSet.Event under the side-sheet files' name (= events.ListenerEvent).
package mediautil;

public interface ListenerEvent extends events.ListenerEvent {
}
