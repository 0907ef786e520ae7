// Stand-in for androidx.media3.common.util.ListenerSet.Event: an event sent to one listener.
package events;

public interface ListenerEvent {
    void invoke(Object listener);
}
