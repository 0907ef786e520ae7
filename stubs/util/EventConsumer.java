// Stand-in for an R8-renamed consumer of source.SourceEvent (media3 ListenerSet.Event shape; DispatchTask kind 2).
package util;

import source.SourceEvent;

public interface EventConsumer {
    void accept(SourceEvent event);
}
