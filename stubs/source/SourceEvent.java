// Stand-in for an R8-renamed media3 media-source event (DispatchTask kind 2).
package source;

public class SourceEvent {
    public final int type;
    public final Object data;

    public SourceEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
