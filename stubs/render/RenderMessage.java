// Stand-in for an R8-renamed media3 renderer message (DispatchTask kind 3).
package render;

public class RenderMessage {
    public final int type;
    public final Object payload;

    public RenderMessage(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
