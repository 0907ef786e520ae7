// Stand-in for the receiver of render.RenderMessage in media3 (DispatchTask kind 3).
package source;

import render.RenderMessage;

public interface Sink {
    void deliver(RenderMessage message);
}
