// Stand-in for media3 MediaSessionImpl's media-button double-tap handler (obfuscated name kept, as app/tasks2/DispatchTask2 names it): c = the session impl, b = the pending play/pause runnable.
package playback;

public final class s0_2 {
    public final Object c;
    public Object b;

    public s0_2(w0_2 impl) {
        this.c = impl;
    }
}
