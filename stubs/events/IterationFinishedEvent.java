// Stand-in for androidx.media3.common.util.ListenerSet.IterationFinishedEvent: told once per listener after a batch of events.
package events;

import common.Flags;

public interface IterationFinishedEvent {
    void onIterationFinished(Object listener, Flags eventFlags);
}
